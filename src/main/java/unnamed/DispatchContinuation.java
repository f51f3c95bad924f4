/*
 * Continuation state for a suspended SuspendDispatcher.dispatch. Resuming stores the result, sets
 * the sign bit of label and calls dispatch again, passing itself.
 */
package unnamed;

public final class DispatchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher owner;

    public DispatchContinuation(SuspendDispatcher owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= 0x80000000;
        return owner.dispatch(this);
    }
}
