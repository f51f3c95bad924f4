/*
 * Bridges result and error callbacks into a Kotlin cancellable continuation, which must be
 * assigned before either callback fires. Each callback checks that the continuation has not
 * completed before resuming it.
 */
package unnamed;

public final class ContinuationBridge implements ResultCallback6, ResultListener6 {
    public kotlinx.coroutines.CancellableContinuationImpl continuation;

    @Override
    public final void onError(Object obj) {
        // The failure is wrapped as a Kotlin Result failure, so the suspended caller sees it
        // thrown when it resumes.
        FailureValue failureValue = (FailureValue) obj;
        kotlinx.coroutines.CancellableContinuationImpl cancellableContinuation = this.continuation;
        // Resumes only while the continuation is not completed; a callback arriving in any other
        // state is dropped.
        if (cancellableContinuation.getState$kotlinx_coroutines_core() instanceof kotlinx.coroutines.NotCompleted) {
            cancellableContinuation.resumeWith(kotlin.ResultKt.createFailure(failureValue));
        }
    }

    @Override
    public final void onResult(Object obj) {
        SuccessValue successValue = (SuccessValue) obj;
        kotlinx.coroutines.CancellableContinuationImpl cancellableContinuation = this.continuation;
        // The same guard applies as in onError, and the success value is passed directly as the
        // Result value.
        if (cancellableContinuation.getState$kotlinx_coroutines_core() instanceof kotlinx.coroutines.NotCompleted) {
            cancellableContinuation.resumeWith(successValue);
        }
    }
}
