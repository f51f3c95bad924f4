/*
 * Continuation that resumes SyncData.fetch. On resume it stores the result, sets the top bit of
 * label and calls fetch again with itself as the continuation.
 */
package unnamed;

public final class SyncFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SyncData owner;

    public SyncFetchContinuation(SyncData owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.fetch(this);
    }
}
