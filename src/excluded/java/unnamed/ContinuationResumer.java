/*
 * Turns an operation's failure or completion callback into the resumption of a suspended
 * coroutine, so a callback-style API can be awaited. Whoever suspends stores its continuation in
 * the field, then one callback resumes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Both kinds behave identically. Failure resumes the continuation with p9s.i of the error, and
 * completion resumes it with Unit. The continuation must be set before either callback.
 */
public final class ContinuationResumer extends CoroutineLauncher2 {
    /**
     * If this is still null when a callback fires, the call throws NullPointerException.
     */
    public CancellableContinuationImpl continuation;
    /**
     * Every kind other than 0 takes the default branch.
     */
    public final byte kind;

    public ContinuationResumer(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onFailure(OperationError result) {
        switch (kind) {
            case 0:
                CancellableContinuationImpl continuation = this.continuation;
                // The failure wrapper makes the suspended coroutine throw this error where it
                // resumes.
                Object outcome = ResultKt.createFailure(result);
                continuation.resumeWith(outcome);
                return;
            default:
                CancellableContinuationImpl continuation2 = this.continuation;
                Object outcome2 = ResultKt.createFailure(result);
                continuation2.resumeWith(outcome2);
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                CancellableContinuationImpl continuation = this.continuation;
                // Unit is a plain success value, so the coroutine resumes normally.
                continuation.resumeWith(Unit.INSTANCE);
                return;
            default:
                CancellableContinuationImpl continuation2 = this.continuation;
                continuation2.resumeWith(Unit.INSTANCE);
                return;
        }
    }
}
