package unnamed;

import java.util.Map;

/**
 * A named analytics event with its parameters, for SessionLogger.
 */
public final class AnalyticsEvent2 extends SessionEvent {
    public AnalyticsEvent2(String name, Map params) {
        super(name, params);
    }

    public static AnalyticsEvent2 create(String name, Map params) {
        return new AnalyticsEvent2(name, params);
    }
}
