/*
 * Sends advisor analytics events through the "main" logger.
 */
package unnamed;

import java.util.HashMap;

public final class AdvisorAnalytics {

    public static void logOptIn(int mode, String clid, String url, String tid) {
        HashMap params = new HashMap();

        // Mode 0 logs "optin" and any other value logs "fullmode"; likewise, action 0 logs
        // "accepted" and anything else logs "rejected".
        String modeName = mode == 0 ? "optin" : "fullmode";
        params.put("mode", modeName);
        params.put("clid", clid);
        params.put("url", url);
        params.put("tid", tid);

        LoggerFactory.forName("main").logEvent("advisor", params);
    }

    public static void logOptInAction(int action) {
        String actionName = action == 0 ? "accepted" : "rejected";
        LoggerFactory.forName("main").logEventWithParam("advisor optin", "action", actionName);
    }
}
