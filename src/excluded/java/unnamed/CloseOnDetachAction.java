/*
 * A single Function1 whose behavior is chosen by kind, with a back-reference to a SessionReleaser.
 * Kind 0 closes and clears the releaser's stored Closeable and then passes its listener to the
 * session lifecycle's a method. Any other kind calls release() when it gets a non-null signal.
 * Both paths return Unit.
 */
package unnamed;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.yandex.alice.protos.api.alice_mode_info.TAlice2TrialState;

public final class CloseOnDetachAction implements Function1 {
    public final byte kind;
    public SessionReleaser this$0;

    /**
     * Kind 0 expects a TAlice2TrialState argument, which is cast and otherwise unused. Any other
     * kind expects a ReleaseSignal, and a wrong type throws ClassCastException.
     */
    public CloseOnDetachAction(byte length) {
        this.kind = length;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit instance;
        try {
            switch (this.kind) {
                case 0:
                    TAlice2TrialState state = (TAlice2TrialState) obj;
                    SessionReleaser sessionReleaser = this.this$0;
                    Closeable closeable = sessionReleaser.result;
                    // If close() throws, the exception propagates before result is cleared and
                    // before the lifecycle call.
                    if (closeable != null) {
                        closeable.close();
                    }
                    // Clearing result means a second kind-0 call finds nothing to close.
                    sessionReleaser.result = null;
                    sessionReleaser.session.getLifecycle().a(sessionReleaser.listener);
                    break;
                default:
                    ReleaseSignal signal = (ReleaseSignal) obj;
                    // A null signal returns Unit without releasing.
                    if (signal == null) {
                        break;
                    } else {
                        this.this$0.release();
                        break;
                    }
            }
            instance = Unit.INSTANCE;
            return instance;
        } catch (Throwable th) {
            // close() can throw the checked IOException, which invoke cannot declare. rethrow
            // passes it on as the same object instead of wrapping it.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
