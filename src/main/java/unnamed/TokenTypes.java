package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * Conversions of the expressions' date-time values.
 */
public final class TokenTypes {
    private TokenTypes() {
    }

    /** A calendar in the value's time zone, set to its moment. */
    public static Calendar toCalendar(DateTimeValue value) {
        Calendar calendar = Calendar.getInstance(value.timeZone);
        calendar.setTimeInMillis(value.timestampMillis);
        return calendar;
    }

    /** The value's moment as a Date. */
    public static Date toDate(DateTimeValue value) {
        return new Date(value.timestampMillis);
    }
}
