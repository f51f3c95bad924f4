/*
 * Wraps a SimpleDateFormat built from the given pattern with the US locale.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatter {
    public static final LazyValue FACTORY = kotlin.LazyKt.lazy(new DefaultValueFactory((byte) 10));
    public final SimpleDateFormat format;

    public DateFormatter(String pattern, TimeZone timeZone, int flags) {
        // When flags has the 4 bit set, the passed time zone is dropped and the formatter keeps
        // its default zone; for example, flags 4 ignores timeZone even when it is not null.
        if ((flags & 4) != 0) {
            timeZone = null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        if (timeZone != null) {
            simpleDateFormat.setTimeZone(timeZone);
        }
        this.format = simpleDateFormat;
    }
}
