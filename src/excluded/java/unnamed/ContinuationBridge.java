package unnamed;

/**
 * Forwards a callback's result or failure into a coroutine continuation.
 */
public final class ContinuationBridge implements ResultCallback6, ResultListener {
    public CancellableContinuation continuation;

    @Override
    public final void onError(Object obj) {
        FailureValue failureValue = (FailureValue) obj;
        CancellableContinuation cancellableContinuation = this.continuation;
        // Resumes only while the state is a CancellableState; a callback arriving in any other
        // state is dropped.
        if (cancellableContinuation.getState() instanceof CancellableState) {
            cancellableContinuation.resumeWith(kotlin.ResultKt.createFailure(failureValue));
        }
    }

    @Override
    public final void onResult(Object obj) {
        SuccessValue successValue = (SuccessValue) obj;
        CancellableContinuation cancellableContinuation = this.continuation;
        if (cancellableContinuation.getState() instanceof CancellableState) {
            cancellableContinuation.resumeWith(successValue);
        }
    }
}
