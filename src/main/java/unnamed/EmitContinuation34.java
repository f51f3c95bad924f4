/*
 * Continuation for a suspended FlowStage.emit call. When resumed, it stores the result and sets
 * the sign bit of label so emit can tell it is resuming. It then calls emit again with a null
 * value and itself.
 */
package unnamed;

public final class EmitContinuation34 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowStage flow;

    public EmitContinuation34(FlowStage flowStage, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        flow = flowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
