/*
 * Converts epoch seconds to an integer day number in UTC.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Functions for getting a Day Number (integer of YYYYMMDD).
 */
abstract public class DayNumbers {

    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US)
        .withZone(ZoneOffset.UTC);

    public static final long toDayNumber(long epochSec) {
        Instant instant = Instant.ofEpochSecond(epochSec);
        // Formatting in UTC and parsing the digits makes the result depend only on the instant,
        // never on the device time zone.
        return Long.parseLong(FORMATTER.format(instant));
    }
}
