/*
 * Forwards analytics events to the logger factory; the default-browser success event is reported
 * under a fixed name with no attributes.
 */
package unnamed;

import java.util.HashMap;

public final class BrowserAnalytics {
    public final LoggerFactory analytics;

    public BrowserAnalytics(PreferencesStore preferencesStore, LoggerFactory eventLogger) {
        this.analytics = eventLogger;
    }

    public final void logEvent(String event, HashMap attributes) {
        analytics.reportEvent(event, attributes);
    }

    public final void logDefaultBrowserSuccess() {
        analytics.reportEvent("default browser success", null);
    }
}
