package unnamed;

import kotlin.Unit;

/**
 * Both kinds behave identically. Failure resumes the continuation with p9s.i of the error, and
 * completion resumes it with Unit. The continuation must be set before either callback.
 */
public final class ContinuationResumer extends CoroutineLauncher2 {
    public bh8 continuation;
    public final byte kind;

    public ContinuationResumer(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onFailure(OperationError result) {
        switch (kind) {
            case 0:
                bh8 continuation = this.continuation;
                Object outcome = p9s.i(result);
                continuation.resumeWith(outcome);
                return;
            default:
                bh8 continuation2 = this.continuation;
                Object outcome2 = p9s.i(result);
                continuation2.resumeWith(outcome2);
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                bh8 continuation = this.continuation;
                continuation.resumeWith(Unit.INSTANCE);
                return;
            default:
                bh8 continuation2 = this.continuation;
                continuation2.resumeWith(Unit.INSTANCE);
                return;
        }
    }
}
