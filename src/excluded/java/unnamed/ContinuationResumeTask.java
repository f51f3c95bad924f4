/*
 * Completion handler that resumes a waiting continuation with its job's outcome once the job
 * completes.
 */
package unnamed;

public final class ContinuationResumeTask extends CompletionHandlerBase {
    public AwaitContinuation continuation;

    @Override
    public final boolean handlesCancelling() {
        return false;
    }

    @Override
    public final void onComplete(Throwable th) {
        JobHandle job = this.job;
        if (job == null) {
            job = null;
        }
        Object state = job.getState();
        // A FailedResult state resumes with a failure carrying its cause; any other state is
        // unwrapped and passed on as the value.
        if (state instanceof FailedResult) {
            this.continuation.resumeWith(kotlin.ResultKt.createFailure(((FailedResult) state).cause));
        } else {
            this.continuation.resumeWith(QuarkUtils.unwrapResult(state));
        }
    }
}
