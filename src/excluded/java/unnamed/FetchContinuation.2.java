package unnamed;

public final class FetchContinuation extends ContinuationBase {
    public final DataFetcher owner;
    public Object result;
    public int label;

    public FetchContinuation(DataFetcher owner, ContinuationBase completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Setting the top bit of label marks this call as a resume before fetch is re-entered with
        // this continuation.
        this.result = result;
        label |= 0x80000000;
        Object outcome = this.owner.fetch(null, 0, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // The suspension marker is passed through; any finished result is wrapped.
        return ResultHolder.wrap(outcome);
    }
}
