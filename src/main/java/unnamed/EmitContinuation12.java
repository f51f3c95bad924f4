/*
 * Continuation state for the suspending EmitFlowP.emit. When resumed, it stores the result, sets
 * the label's sign bit and calls emit again with this object, so emit continues from the saved
 * label.
 */
package unnamed;

public final class EmitContinuation12 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmitFlowP collector;
    public int index;
    public kotlinx.coroutines.flow.FlowCollector value;
    public Object result;
    public int label;

    public EmitContinuation12(EmitFlowP flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that this is a resumption, so it reuses this object instead of
        // allocating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
