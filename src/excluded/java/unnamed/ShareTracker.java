/*
 * Reports share analytics and then hands the dialog builder to ShareHandler.share. trackShare
 * walks the static shareEventSource entries. When the builder's mode is 1, it sends one "share
 * from web" event per entry on the "main" channel, with source and content fields.
 */
package unnamed;

import java.util.HashMap;

public abstract class ShareTracker {
    public static final ItemList6 shareEventSource = new ItemList6();

    public static void trackShare(final DialogBuilder dialogBuilder) {
        ItemList6 source = ShareTracker.shareEventSource;
        final ItemIterator iterator = StringFormat.iterator(source, source);
        while (iterator.hasNext()) {
            final ShareEvent shareEvent = ((ShareListenerEntry) iterator.next()).event;
            if (dialogBuilder.getMode() != 1) {
                continue;
            }
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            final String sourceName = shareEvent.origin.id();
            hashMap.put("source", sourceName);
            // Incognito sources report "incognito" as their content instead of the builder's
            // content.
            hashMap.put("content", sourceName.equals("incognito") ? "incognito" : dialogBuilder.getContent());
            MetricsConfig metricsConfig = MetricsRegistry.config;
            Metrics.forChannel("main").reportEvent("share from web", hashMap);
        }
        ShareHandler.share(dialogBuilder);
    }
}
