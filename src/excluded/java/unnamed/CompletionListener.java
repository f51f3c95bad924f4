/*
 * Adapts three callback interfaces to one continuation. Each callback resumes it: with null when
 * done, with the response on a response, with a failure result on failure or error, and with Unit
 * on success. The no-argument constructor leaves the continuation null, so it must be assigned
 * before any callback fires.
 */
package unnamed;

import kotlin.Unit;

public final class CompletionListener implements CompletionCallback, CallListener, SuccessListener {
    public ContinuationHandle continuation;

    public CompletionListener(String str, ContinuationHandle continuation) {
        this.continuation = continuation;
    }

    public CompletionListener() {
    }

    @Override
    public void onDone(NetworkError networkError) {
        this.continuation.resumeWith(null);
    }

    @Override
    public void onError(AbstractDateFilter abstractDateFilter) {
        ContinuationHandle continuation = this.continuation;
        // Error and success resume only while the continuation's state is active, so a callback
        // that arrives after completion is ignored instead of resuming a second time.
        if (continuation.getState() instanceof ActiveState) {
            continuation.resumeWith(ResultBox.wrap(Results.failure(new RuntimeException(abstractDateFilter.key))));
        }
    }

    @Override
    public void onResponse(PendingCall pendingCall, CallResponse callResponse) {
        this.continuation.resumeWith(callResponse);
    }

    @Override
    public void onSuccess() {
        ContinuationHandle continuation = this.continuation;
        if (continuation.getState() instanceof ActiveState) {
            continuation.resumeWith(ResultBox.wrap(Unit.INSTANCE));
        }
    }

    @Override
    public void onFailure(PendingCall pendingCall, Throwable th) {
        this.continuation.resumeWith(Results.failure(th));
    }
}
