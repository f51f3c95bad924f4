/*
 * Continuation frame for the repository's suspending refresh. Resuming stores the result, sets the
 * label's sign bit to mark resumption, and calls refresh on the owning repository again with this
 * frame.
 */
package unnamed;

public final class RepositoryRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DataRepository repo;
    public Object result;
    public int label;
    public final DataRepository owner;

    public RepositoryRefreshContinuation(DataRepository dataRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
