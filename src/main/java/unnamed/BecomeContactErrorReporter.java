/*
 * Posts a "cid.become_contact.error" analytics event that carries the operation name and the
 * error's message.
 */
package unnamed;

import androidx.collection.ArrayMap;

public final class BecomeContactErrorReporter {

    public static void reportBecomeContactError(String operation, Throwable error) {
        String errorMessage = error.getMessage();
        // A throwable without a message is reported as "unknown".
        if (errorMessage == null) {
            errorMessage = "unknown";
        }
        ArrayMap arrayMap = MapFactory.arrayMapOf("operation", operation, "error", errorMessage, 0);
        SessionLogger sessionLogger = SessionLogger.INSTANCE;
        AnalyticsEvent2 a = AnalyticsEvent2.create("cid.become_contact.error", arrayMap);
        sessionLogger.postEvent(a);
    }
}
