/*
 * Reports e-commerce errors to the "ecom" log, tagged as a transport error or a general error.
 * Both methods attach the current user's uid when a user is present, and null when not. The
 * parameter, cause and extras go into an ErrorReportFiller that fills in the log entry.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class EcomErrorReporter implements ErrorSink {
    public EventLogger2 tracker;
    public ActionHolder3 userProvider;

    @Override
    public final void onTransportError(String method, String parameter, Throwable cause, Map extras) {
        String uid = null;
        {
            // userProvider.value may be null when no user is known, and uid then stays null.
            UserInfo user = (UserInfo) userProvider.value;
            if (user != null) {
                uid = user.uid;
            }
        }

        var consumer = new ErrorReportFiller(parameter, uid, cause, extras);
        // The method name is passed through to AdLogger as given.
        AdLogger.log("ecom", "ecom_transport_error", method, null, consumer);
    }

    @Override
    public final void onError(String method, String parameter, Throwable cause, Map extras) {
        if (!AudioLogger.isEnabled()) {
            Objects.toString(extras);
        }

        String uid = null;
        {
            UserInfo user = (UserInfo) userProvider.value;
            if (user != null) {
                uid = user.uid;
            }
        }

        var consumer = new ErrorReportFiller(parameter, uid, cause, extras);
        AdLogger.log("ecom", "ecom_error", method, null, consumer);
    }
}
