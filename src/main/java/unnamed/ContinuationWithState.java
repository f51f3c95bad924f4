/*
 * Continuation for StateOwner.resume: invokeSuspend stores the result, sets the sign bit of label
 * while keeping its other bits, so label 1 becomes 0x80000001, and hands itself back to resume,
 * returning whatever resume returns.
 */
package unnamed;

public final class ContinuationWithState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StateOwner owner;
    public Object result;
    public int label;

    public ContinuationWithState(StateOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
