package unnamed;

public final class CollectContinuation19 extends ContinuationBase {
    public Object result;
    public int label;
    public final MappedFlow flow;

    public CollectContinuation19(MappedFlow flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.flow.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
