/*
 * Continuation that resumes the owner's execute call: on resumption it stores the result and
 * re-enters execute with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingService owner;

    public SuspendContinuation4(final SuspendingService owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // The sign bit of label is set while the lower bits are kept, and execute is then
        // re-entered with a null first argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
