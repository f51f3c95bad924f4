package unnamed;

// Continuation of a suspended emit call; resuming re-enters emit with this continuation
public final class EmitContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final FlowEmitter flow;

    public EmitContinuation(FlowEmitter flow, ContinuationFrame completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets emit see that this continuation is being resumed
        // rather than called fresh.
        label = label | Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
