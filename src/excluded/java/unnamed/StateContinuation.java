package unnamed;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StoreState state;
    public ProviderConfig provider;
    public Object result;
    public int label;
    public final ProviderConfig this$0;

    public StateContinuation(ProviderConfig argsHolder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = argsHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed so load reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
