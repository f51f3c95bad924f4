/*
 * Continuation for a suspended collect call on CollectingFlow. When resumed, it stores the result,
 * sets the sign bit of label and calls collect again with itself, so that call resumes from its
 * saved state.
 */
package unnamed;

public final class CollectingContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final CollectingFlow flow;
    public int label;

    public CollectingContinuation3(CollectingFlow collectingFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = collectingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
