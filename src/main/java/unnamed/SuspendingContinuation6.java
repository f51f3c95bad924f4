/*
 * Continuation for a suspended SuspendOwner.handle call. invokeSuspend saves the result, ORs the
 * sign bit into label and re-enters handle with null arguments and this continuation.
 */
package unnamed;

public final class SuspendingContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final SuspendOwner owner;
    public Object result;
    public SuspendingContinuation6(SuspendOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
