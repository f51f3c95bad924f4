package unnamed;

import java.util.Map;

/**
 * An analytics event: its name, its parameters (null for none), a flag and the flags value that the
 * event is reported with, such as CalendarCreateSucceededEvent.CREATE_SUCCEEDED.
 */
public class AnalyticsEvent {
    public final String name;
    public final Map params;
    public final boolean enabled;
    public final int flags;

    public AnalyticsEvent(String name, Map params, boolean enabled, int flags) {
        this.name = name;
        this.params = params;
        this.enabled = enabled;
        this.flags = flags;
    }
}
