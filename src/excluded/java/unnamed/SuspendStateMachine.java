package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
    public Emitter emitter;
    public Collector collector;
    public Object result;
    public int label;

    public SuspendStateMachine(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells collect this call is a resumption, not a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return FlowCollectors.collect(null, null, this);
    }
}
