/*
 * Continuation for SuspendingLoader.load. On resume it stores the result, sets the top bit of
 * label to flag the resumption, and calls load again with itself so load can continue from its
 * saved state.
 */
package unnamed;

public final class CoroutineResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingLoader owner;

    public CoroutineResumeContinuation(SuspendingLoader suspendingLoader, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = suspendingLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
