/*
 * Continuation for AsyncSource.load: when resumed, it stores the result, sets the sign bit of
 * label, and calls owner.load again with itself.
 */
package unnamed;

public final class SuspendingContinuation11 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AsyncSource owner;

    public SuspendingContinuation11(AsyncSource owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE on label marks it so that load treats the call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
