package unnamed;

public final class FlowCollectContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final CollectableFlow owner;

    public FlowCollectContinuation2(CollectableFlow flow, Continuation2 continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks a resumed call before collect is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
