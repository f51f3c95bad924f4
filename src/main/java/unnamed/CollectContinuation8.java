/*
 * Continuation for a suspending FlowSource.collect call. On resume it stores the result, sets the
 * sign bit of suspendFlags, and calls collect again with itself and a null collector so that
 * collect can resume where it left off.
 */
package unnamed;

public final class CollectContinuation8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public final FlowSource flow;
    public int suspendFlags;

    public CollectContinuation8(FlowSource flowSource, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.flow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
