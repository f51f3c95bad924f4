/*
 * Continuation state for a suspended FlagRepository.load. Resuming stores the result, sets the
 * sign bit of label and calls load again with false and itself.
 */
package unnamed;

public final class FlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public final FlagRepository owner;

    public FlagContinuation(FlagRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= 0x80000000;
        return owner.load(false, this);
    }
}
