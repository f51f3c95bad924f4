/*
 * Analytics adapter that forwards each logging call to a shared ClientHolder, and for a few
 * environment calls to the AppMetrica static API. Before sending, most event methods stamp their
 * payload through NetworkUtils: maps go through withTimestamp, opened URLs through
 * withTimestampFrom, and raw strings through addTimestampToJson. Calls are split by target:
 * reportEvent uses the client's plain event channel, the simple, URL, triple and map variants use
 * its stat channel, and the profile variants use its profile channel. Attribution and key/value
 * pairs go through destination-tagged calls that also carry a retry-style report task built from
 * the same client and payload.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import io.appmetrica.analytics.AppMetricaYandex;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class AnalyticsBridge extends AnalyticsLogger {
    public final ClientHolder analytics;

    /**
     * The NetworkUtils argument is not stored; timestamping is done through static NetworkUtils
     * calls.
     */
    public AnalyticsBridge(ClientHolder analytics, NetworkUtils networkUtils) {
        this.analytics = analytics;
    }

    @Override
    public final void setListener(AnalyticsObserver listener) {
        analytics.setListener(listener);
    }

    @Override
    public final boolean hasFlag(String flag) {
        // The flag set is cast to HashSet, so the client's flags must be a HashSet or this throws
        // ClassCastException.
        return ((HashSet) analytics.flags).contains(flag);
    }

    @Override
    public final void initialize(Application app) {
        analytics.init(app);
    }

    @Override
    public final void sendBufferedEvents() {
        AppMetricaYandex.sendEventsBuffer();
    }

    @Override
    public final void reportAttribution(Map params) {
        EventDestination source = EventDestination.OTHER;
        ClientHolder analytics = this.analytics;
        // Attribution params are sent without a timestamp, tagged with the OTHER destination, and
        // the task receives the same client and params.
        analytics.reportAttributionEvent("AppsFlyerAttribution", params, source, new MapReportTask(analytics, params, (byte) 23));
    }

    @Override
    public final void reportUrlOpened(OpenedUrl url) {
        analytics.reportEvent("url opened", NetworkUtils.withTimestampFrom(url));
    }

    @Override
    public final void reportEvent(String name, Map params) {
        analytics.reportEvent(name, NetworkUtils.withTimestamp(params));
    }

    @Override
    public final void reportError(String logTag, String message, Throwable throwable) {
        analytics.reportError(logTag, message, throwable);
    }

    @Override
    public final void reportSimpleEvent(String name) {
        // Null is passed instead of a map, so the stat event carries only what withTimestamp
        // builds from nothing.
        HashMap params = NetworkUtils.withTimestamp(null);
        analytics.reportStatEvent(name, params);
    }

    @Override
    public final void reportEventWithUrl(String name, OpenedUrl url) {
        analytics.reportStatEvent(name, NetworkUtils.withTimestampFrom(url));
    }

    @Override
    public final void reportPair(String key, String value) {
        // The value is treated as JSON text and timestamped before it is used both in the call and
        // in the task, so both see the same string.
        String timestamped = NetworkUtils.addTimestampToJson(value);
        // Pairs are routed to the CLICKHOUSE destination, unlike attribution, which uses OTHER.
        EventDestination source = EventDestination.CLICKHOUSE;
        ClientHolder analytics = this.analytics;
        analytics.reportRawEvent(key, timestamped, source, new StringReportTask(analytics, key, timestamped, (byte) 16));
    }

    @Override
    public final void reportTriple(String name, String field, String value) {
        // A one-entry map of field to value is built, then timestamped; for example field "tab"
        // and value "news" gives a map holding tab=news plus the timestamp.
        HashMap params = NetworkUtils.withTimestamp(Collections.singletonMap(field, value));
        analytics.reportStatEvent(name, params);
    }

    @Override
    public final void reportMapEvent(String name, Map params) {
        analytics.reportStatEvent(name, NetworkUtils.withTimestamp(params));
    }

    @Override
    public final void reportHashMapEvent(String name, HashMap params) {
        analytics.reportHashMapEvent(name, NetworkUtils.withTimestamp(params));
    }

    @Override
    public final void reportProfileEvent(String name) {
        HashMap params = NetworkUtils.withTimestamp(null);
        analytics.reportProfileEvent(name, params);
    }

    @Override
    public final void reportProfileUrl(String name, OpenedUrl url) {
        analytics.reportProfileEvent(name, NetworkUtils.withTimestampFrom(url));
    }

    @Override
    public final void reportProfileTriple(String name, String field, String value) {
        HashMap params = NetworkUtils.withTimestamp(Collections.singletonMap(field, value));
        analytics.reportProfileEvent(name, params);
    }

    @Override
    public final void reportProfileMap(String name, Map params) {
        analytics.reportProfileEvent(name, NetworkUtils.withTimestamp(params));
    }

    @Override
    public final void reportOmniboxText(String text) {
        // Omnibox text goes to a fixed text stream and is timestamped as JSON, like reportPair
        // values.
        analytics.reportText("ssdk_omnibox_text_logger", NetworkUtils.addTimestampToJson(text));
    }

    @Override
    public final void setOrientation(int orientation) {
        // Only 1, Android's portrait constant, maps to "portrait"; every other value, including
        // undefined 0, is reported as "landscape".
        String value = orientation == 1 ? "portrait" : "landscape";
        AppMetricaYandex.putAppEnvironmentValue("orientation", value);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The session tracker may be absent; resume is called only when one is set.
        SessionTracker tracker = (SessionTracker) analytics.sessionTracker;
        if (tracker != null) {
            tracker.resume();
        }
    }

    @Override
    public final void attachContext(Context context) {
        analytics.attachContext(context);
    }

    @Override
    public final void putParam(String key, String value) {
        analytics.putParam(key, value);
    }

    @Override
    public final void setCustomListener(AnalyticsObserver listener) {
        analytics.setCustomListener(listener);
    }
}
