/*
 * Continuation state for the suspending SharedHelpers.syncContactBookOwner; its fields keep locals
 * across suspension, and invokeSuspend stores the result, sets label's sign bit and re-enters with
 * this continuation.
 */
package unnamed;

public final class SuspendContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Job job;
    public ProxyTarget dispatcher;
    public Flow flow;
    public Scope scope;
    public Object result;
    public int label;

    public SuspendContinuation5(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SharedHelpers.syncContactBookOwner(null, null, null, null, this);
    }
}
