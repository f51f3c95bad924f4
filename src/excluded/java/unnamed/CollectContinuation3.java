package unnamed;

public final class CollectContinuation3 extends ContinuationBase {
    public Object result;
    public int label;
    public final MappedFlow owner;

    public CollectContinuation3(MappedFlow owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this as a resumed call.
        this.label |= 1 << 31;
        // The collector is passed as null; the call's state is held in this object's fields.
        return this.owner.collect(null, this);
    }
}
