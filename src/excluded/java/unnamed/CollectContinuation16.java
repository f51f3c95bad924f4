package unnamed;

public final class CollectContinuation16 extends ContinuationBase {
    public Object result;
    public int label;
    public final CollectableFlow flow;

    public CollectContinuation16(CollectableFlow collectableFlow, Continuation2 continuation2) {
        super(continuation2);
        this.flow = collectableFlow;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters collect with this continuation, so it goes on from the saved label.
        return this.flow.collect(null, this);
    }
}
