/*
 * Forwards analytics events to the shared StatsStore from StatsProvider, but only when classId is
 * 0; any other value makes both public methods do nothing. reportEvent4 reports a name with an
 * optional detail, and sendEvent wraps a name and parameter map in a StatsEvent.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

public final class AnalyticsReporter {
    public final byte classId;

    public AnalyticsReporter(byte b) {
        this.classId = b;
    }

    private final void trackEvent(String str, String str2) {}

    private final void trackEventWithParams(String str, LinkedHashMap linkedHashMap) {}

    /**
     * Only classId 0 reports. When StringsKt.a0 accepts str2, the event is sent without it.
     */
    public final void reportEvent4(String str, String str2) {
        switch (this.classId) {
            case 0:
                StatsStore instance = StatsProvider.getInstance();
                // getClass() throws NullPointerException if getInstance returned null, before
                // anything is reported.
                instance.getClass();
                // Blank covers whitespace-only text, so a detail of "  " is dropped.
                if (StringsKt.isBlank(str2)) {
                    instance.getReporter().reportEvent(str);
                } else {
                    instance.getReporter().reportEvent(str, str2);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Only classId 0 sends, always under the "Player" channel.
     */
    public final void sendEvent(String str, LinkedHashMap linkedHashMap) {
        switch (this.classId) {
            case 0:
                // The map is handed to StatsEvent as given.
                StatsProvider.getInstance().send(new StatsEvent(str, linkedHashMap), "Player");
                return;
            default:
                return;
        }
    }
}
