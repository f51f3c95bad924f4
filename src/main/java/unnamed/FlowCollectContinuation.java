/*
 * Continuation for a suspended collect call on SessionFlowBuilder: when resumed, it stores the
 * result, sets only the top bit of claims, and calls collect again, passing itself, so the
 * suspended call can carry on.
 */
package unnamed;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int claims;
    public Object value;
    public final SessionFlowBuilder flow;

    public FlowCollectContinuation(final SessionFlowBuilder flow, final kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.value = o;
        this.claims |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
