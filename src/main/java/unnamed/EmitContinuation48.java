package unnamed;

/**
 * Frame for a suspended FlowCollector.emit call. Resuming re-enters emit with a null value and
 * this frame.
 */
public final class EmitContinuation48 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector flow;
    public Object value;
    public int label;

    public EmitContinuation48(kotlinx.coroutines.flow.FlowCollector flow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
