/*
 * Analytics event type with one shared constant for a successful calendar creation. It passes the
 * name, null params, false and 2 to AnalyticsEvent.
 */
package unnamed;

import java.util.Map;

public final class CalendarCreateSucceededEvent extends AnalyticsEvent {
    public static final CalendarCreateSucceededEvent CREATE_SUCCEEDED = new CalendarCreateSucceededEvent("Notes.Calendar.CreateSucceeded", null, false, 2);

    public CalendarCreateSucceededEvent(String name, Map params, boolean enabled, int flags) {
        super(name, params, enabled, flags);
    }
}
