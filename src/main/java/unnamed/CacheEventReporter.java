/*
 * Builds an ordered parameter map for a cache event and sends it to the main logger, at once for
 * page add and delete events and through the normal log call otherwise.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CacheEventReporter {
    public static void reportCacheEvent(String eventName, long timestamp, String url, String offlineId, int openedTabs) {
        Map<String, Object> eventParams = new LinkedHashMap<>();
        eventParams.put("timestamp", String.valueOf(timestamp));
        // url is left out when null, while offlineId is put as given.
        if (url != null) {
            eventParams.put("url", url);
        }
        eventParams.put("opened tabs", String.valueOf(openedTabs));
        eventParams.put("offline id", offlineId);

        boolean isAddOrDeletePage = "page was cached".equals(eventName) || "page was deleted from cache".equals(eventName);

        LoggerFactory logger = LoggerFactory.get("main");

        if (isAddOrDeletePage) {
            logger.logImmediate(eventName, eventParams);
        } else {
            logger.log(eventName, eventParams);
        }
    }
}
