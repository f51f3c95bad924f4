package unnamed;

public final class EmitContinuation11 extends ContinuationBase {
    public final FlowDispatcher flow;
    public Object value;
    public int label;

    public EmitContinuation11(FlowDispatcher flowDispatcher, Continuation2 continuation2) {
        super(continuation2);
        this.flow = flowDispatcher;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit of label marks a resumption, so emit continues from its saved state.
        return this.flow.emit(null, this);
    }
}
