/*
 * Fires URL tracking requests on one shared static executor. dispatchTracking bundles the
 * application context, HTTP client, request factory and parameters into a PanelState3. For a
 * non-empty URL it then queues a TaggedRunnable that carries the PanelState3 together with the
 * URL, headers and helper. trackUrl is a static entry point that always sends an empty header map.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

public final class UrlTracker {
    public static final ThreadPoolExecutor trackerExecutor = AppUtils4.createThreadPool(4, "YandexAds.UrlTracker");
    public final TemplateStore httpClient;
    public final NetworkSource requestFactory;
    public final Context appContext;

    public UrlTracker(Context context, TemplateStore httpClient, NetworkSource requestFactory) {
        this.httpClient = httpClient;
        this.requestFactory = requestFactory;
        // Only the application context is kept, so the tracker does not retain whatever
        // shorter-lived context was passed in.
        this.appContext = context.getApplicationContext();
    }

    public static void trackUrl(UrlTracker tracker, String url, TrackingParameters params, SettingsHelper helper, int flags) {
        // When flags has the 8 bit set, the given helper is replaced by new SettingsHelper(null,
        // 3). For example, flags 8 or 12 ignore the helper, while flags 4 keeps it.
        tracker.dispatchTracking(url, params, EmptyMap.INSTANCE, (flags & 8) != 0 ? new SettingsHelper(null, 3) : helper);
    }

    public final void dispatchTracking(String url, TrackingParameters params, Map headers, SettingsHelper helper) {
        TemplateStore httpClient = this.httpClient;
        NetworkSource requestFactory = this.requestFactory;
        Context appContext = this.appContext;
        PanelState3 panelState = new PanelState3(appContext, httpClient, requestFactory, params);
        // An empty URL is dropped silently, although the PanelState3 has already been built by
        // this point.
        if (url.length() > 0) {
            TaggedRunnable task = new TaggedRunnable((byte) 29);
            task.panelState = panelState;
            task.url = url;
            task.headers = headers;
            task.helper = helper;
            Logger6.trace();
            trackerExecutor.execute(task);
        }
    }
}
