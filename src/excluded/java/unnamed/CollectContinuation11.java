/*
 * Resumes a suspended collect on its chained flow stage: invokeSuspend records the resumed value,
 * sets the sign bit of stateFlags and passes this continuation back into collect.
 */
package unnamed;

public final class CollectContinuation11 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ChainedFlowStage flow;
    public int stateFlags;

    public CollectContinuation11(ChainedFlowStage chainedFlowStage, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = chainedFlowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
