/*
 * Drives ImageSearchEventHandler with event names and parameter maps, recording what it passes to
 * the SuggestSession held in the static AppContext2.suggestSession. The @After hook clears that
 * static so the fake session can't reach other tests. The test shows that QR events are dropped
 * until a start event opens a session, that a later start event replaces the session, and how
 * non-string parameters are turned into text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;

public class ImageSearchEventHandlerTest {
    private final List<String> calls = new ArrayList<>();

    @After
    public void dropSession() {
        AppContext2.suggestSession = null;
    }

    @Test
    public void startEventOpensASessionThatQrEventsAreReportedTo() {
        AppContext2.suggestSession = new SuggestSession() {
            @Override
            public void showQrCode(Session session, String qrType, String primaryText, String secondaryText, String actions) {
                calls.add("show " + ((Session2) session).requestId.endsWith("-0") + " " + qrType + "|" + primaryText + "|" + secondaryText + "|" + actions);
            }

            @Override
            public void performQrAction(Session session, String additionalInfo) {
                calls.add("action " + additionalInfo);
            }
        };
        ImageSearchEventHandler handler = new ImageSearchEventHandler();
        Map<String, Object> params = new HashMap<>();
        params.put("qrType", 3);
        params.put("qrPrimaryText", "site");
        // qrSecondaryText is an Integer here. The expected record shows it becomes empty, while
        // the Integer qrType 3 arrives as "3".
        params.put("qrSecondaryText", 5);
        handler.onEvent("IMAGE_SEARCH_QR_SHOW", params);
        // No start event has come yet, so there is no session and the QR event reaches nothing.
        assertTrue(calls.isEmpty());

        handler.onEvent("IMAGE_SEARCH_STARTED_CROP", new HashMap<>());
        Session first = handler.session;
        assertTrue(((Session2) first).complete);
        handler.onEvent("IMAGE_SEARCH_QR_SHOW", params);
        // An action event with an empty map reports an empty additionalInfo, recorded as "action
        // ".
        handler.onEvent("IMAGE_SEARCH_QR_ACTION", new HashMap<>());
        // A camera start after the crop start opens a new session object instead of keeping the
        // first.
        handler.onEvent("IMAGE_SEARCH_STARTED_CAMERA", new HashMap<>());
        assertTrue(first != handler.session);
        assertEquals(List.of("show true 3|site||", "action "), calls);
    }
}
