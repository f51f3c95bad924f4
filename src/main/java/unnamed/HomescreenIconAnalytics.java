/*
 * Reports homescreen icon creation to the "main" logger. Each event is tagged with a source name
 * derived from an int code.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public final class HomescreenIconAnalytics {
    public static String getSourceName(int source) {
        // Codes 6, 7 and 8 share one name. Any code below 3 or above 13 reports "unknown".
        switch (source) {
            case 3:
                return "alice";
            case 4:
                return "menu";
            case 5:
                return "topsites";
            case 6:
            case 7:
            case 8:
                return "passman";
            case 9:
                return "loyalty_cards";
            case 10:
                return "a2hs";
            case 11:
                return "auto_turboapp";
            case 12:
                return "search_shortcut";
            case 13:
                return "shortcut_activity";
            default:
                return "unknown";
        }
    }

    public static void logIconCreated(int source) {
        LoggerFactory logger = LoggerFactory.get("main");
        HashMap params = new HashMap();
        params.put("action", "created");
        params.put("source", getSourceName(source));
        // The parameter map is wrapped unmodifiable before it is handed to the logger.
        logger.reportEvent("homescreen icon", Collections.unmodifiableMap(params));
    }
}
