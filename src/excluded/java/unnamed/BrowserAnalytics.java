package unnamed;

import java.util.HashMap;

/**
 * The preferences store argument is not kept. Only the logger is used.
 */
public final class BrowserAnalytics {
    public final PlayableMapper analytics;

    public BrowserAnalytics(PreferencesStore preferencesStore, PlayableMapper eventLogger) {
        this.analytics = eventLogger;
    }

    public final void logEvent(String event, HashMap attributes) {
        analytics.reportEvent(event, attributes);
    }

    public final void logDefaultBrowserSuccess() {
        // Sent with null attributes.
        analytics.reportEvent("default browser success", null);
    }
}
