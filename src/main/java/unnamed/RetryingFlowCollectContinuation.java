/*
 * Holds the suspension state of RetryingFlow.collectFlow: the flow, collector, latest result and
 * label survive between resumes.
 */
package unnamed;

public final class RetryingFlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RetryingFlow flow;
    public kotlinx.coroutines.flow.FlowCollector collector;
    public Object result;
    public int label;
    public final RetryingFlow owner;

    public RetryingFlowCollectContinuation(RetryingFlow retryingFlow, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = retryingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume. collectFlow is re-entered with a null
        // collector because its state lives in this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectFlow((kotlinx.coroutines.flow.FlowCollector) null, this);
    }
}
