package unnamed;

public final class EmitContinuation29 extends ContinuationBase {
    public Object result;
    public int state;
    public final FlowEmitter owner;

    public EmitContinuation29(FlowEmitter emitter, Continuation2 continuation2) {
        super(continuation2);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks a resumed call, so emit continues its state machine
        // instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
