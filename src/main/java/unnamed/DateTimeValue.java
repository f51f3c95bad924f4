package unnamed;

import java.util.TimeZone;

/**
 * A date-time value of the expressions: a moment in milliseconds since the epoch and the time zone
 * that it is read in.
 */
public final class DateTimeValue {
    public final long timestampMillis;
    public final TimeZone timeZone;

    public DateTimeValue(long timestampMillis, TimeZone timeZone) {
        this.timestampMillis = timestampMillis;
        this.timeZone = timeZone;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }
}
