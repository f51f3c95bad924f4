/*
 * Continuation for a suspended FlowSink.emit: resuming stores the result, sets the top bit of
 * label and calls emit again on the stored sink with a null value and itself.
 */
package unnamed;

public final class EmitContinuation42 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSink flow;

    public EmitContinuation42(FlowSink collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
