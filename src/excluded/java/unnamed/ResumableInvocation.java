/*
 * Continuation frame that lets a suspending task resume. On resumption it stores the incoming
 * result, flags the call and re-enters the delegate with itself as the continuation.
 */
package unnamed;

public final class ResumableInvocation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SuspendingTask delegate;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resumed
        label |= 0x80000000;
        // Passing this frame lets the delegate find its saved label and result when it runs again.
        final Object outcome = delegate.execute(null, this);
        // A further suspension passes the marker through unchanged; any other outcome is boxed
        // before it is returned.
        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultWrapper.box(outcome);
    }

    public ResumableInvocation(final SuspendingTask delegate, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.delegate = delegate;
    }
}
