/*
 * Continuation for a suspended collect on SessionFlowBuilder. When resumed, it stores the result
 * and calls collect again with itself, so collection continues in the same state.
 */
package unnamed;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SessionFlowBuilder flow;
    public Object result;

    public int label;

    public CollectContinuation(SessionFlowBuilder sessionFlowBuilder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = sessionFlowBuilder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin state-machine convention for marking a resumed
        // call, so collect reuses this continuation instead of creating a new one.
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
