/*
 * Tracks one image search session and forwards QR events to the suggest session. Any of the three
 * start events replaces session with a new one. QR show and QR action events are passed on with
 * their parameters only once a session exists, and every other event is ignored. onError never
 * touches the session.
 */
package unnamed;

import com.yandex.android.common.logger.Log;
import com.yandex.android.websearch.stats.LogRef$RequestId;
import com.yandex.android.websearch.stats.LogRef$SessionId;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class ImageSearchEventHandler implements SearchEventListener {
    public Session session;

    @Override
    public void onEvent(String eventName, Map params) {
        if (!"IMAGE_SEARCH_STARTED_CAMERA".equals(eventName) &&
                !"IMAGE_SEARCH_STARTED_EXTERNAL_SHARE".equals(eventName) &&
                !"IMAGE_SEARCH_STARTED_CROP".equals(eventName)) {
            // Before the first start event, session is null, so QR events arriving then are
            // dropped.
            if (this.session != null) {
                SuggestSession suggestSession = AppContext2.getSuggestSession();
                if ("IMAGE_SEARCH_QR_SHOW".equals(eventName)) {
                    Session session = this.session;
                    Object qrType = params.get("qrType");
                    // qrType accepts any object through toString. The text fields below are kept
                    // only if they are Strings, so a non-String value becomes an empty string,
                    // just as a missing one does.
                    String qrTypeText = qrType == null ? "" : qrType.toString();
                    Object primaryValue = params.get("qrPrimaryText");
                    String primaryText = (String) (!String.class.isInstance(primaryValue) ? null : primaryValue);
                    if (primaryText == null) {
                        primaryText = "";
                    }
                    Object secondaryValue = params.get("qrSecondaryText");
                    String secondaryText = (String) (!String.class.isInstance(secondaryValue) ? null : secondaryValue);
                    if (secondaryText == null) {
                        secondaryText = "";
                    }
                    Object actionsValue = params.get("qrActions");
                    String actions = (String) (String.class.isInstance(actionsValue) ? actionsValue : null);
                    suggestSession.showQrCode(session, qrTypeText, primaryText, secondaryText, actions == null ? "" : actions);
                } else if ("IMAGE_SEARCH_QR_ACTION".equals(eventName)) {
                    Session session = this.session;
                    Object additionalInfo = params.get("additionalInfo");
                    String additionalInfoText = (String) (String.class.isInstance(additionalInfo) ? additionalInfo : null);
                    // additionalInfo follows the same rule: anything but a String is sent as an
                    // empty string.
                    suggestSession.performQrAction(session, additionalInfoText != null ? additionalInfoText : "");
                }
            }
        } else {
            // A new image search starts a new session with a fresh request id
            LogRef$SessionId sessionId = new LogRef$SessionId();
            // Each start event draws a new random UUID for the session id.
            sessionId.a = UUID.randomUUID();
            Logger6.trace();
            LogRef$RequestId requestId = new LogRef$RequestId();
            requestId.a = sessionId;
            // The request counter starts at 0 for the new session.
            requestId.b = 0;
            Logger6.trace();
            String requestIdText = requestId.toString();
            Session newSession;
            // If building the session with true throws SessionInitException, it is built again
            // with false and the same request id.
            try {
                newSession = new Session2(true, requestIdText, (byte) 6);
            } catch (SessionInitException e) {
                newSession = new Session2(false, requestIdText, (byte) 6);
            }
            this.session = newSession;
        }
    }

    @Override
    public void onError(LinkedHashMap map) {
        if (Log.a()) {
            String error = (String) map.get("error");
        }
    }
}
