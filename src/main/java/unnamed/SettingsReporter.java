package unnamed;

import io.appmetrica.analytics.AppMetrica;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the values of a settings report and sends them as the attributes of its event.
 */
public final class SettingsReporter {
    public final String event;
    public final Map<String, Object> values = new HashMap<>();

    public SettingsReporter(String event) {
        this.event = event;
    }

    public final void send() {
        AppMetrica.reportEvent(this.event, new HashMap<>(this.values));
    }
}
