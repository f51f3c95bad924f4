/*
 * Filters bundle items by comparing a DateInput with the date held in `key`. A ten- or
 * eleven-character key with '-' at index 4 is handed, with the input's short or long date string,
 * to the subclass's string match. Any other key is read either as a number of seconds or as an
 * ISO-style date converted to seconds, and is then given to the subclass's range check. The same
 * key also names the parcelable list that readList and writeList move in and out of a Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.text.StringsKt;

public abstract class AbstractDateFilter implements BundleFilter, com.yandex.passport.internal.methods.f {
    public String key;

    public AbstractDateFilter(String key) {
        this.key = key;
    }

    public abstract ForegroundOnlyState createState(ContextHolder contextHolder, SessionRef sessionRef, CallbackHolder callbackHolder);

    @Override
    public List readList(Bundle bundle) {
        String key = this.key;
        // A missing list is logged and returned as null, so callers must handle a null result.
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(key);
        if (parcelableArrayList != null) {
            return parcelableArrayList;
        }
        Logger3.error("can't get required parcelable array list ".concat(key));
        return null;
    }

    @Override
    public void writeList(Bundle bundle, Object obj) {
        List list = (List) obj;
        // putParcelableArrayList takes an ArrayList, so any List implementation is wrapped in one
        // first.
        bundle.putParcelableArrayList(this.key, new ArrayList(list));
    }

    public boolean matchesDate(DateInput dateInput) {
        try {
            String key = this.key;
            // A key of ten or more characters without '-' at index 4 throws here, and the catch
            // handles it. For example, the ten-digit key 1234567890 skips the string match and is
            // parsed as seconds below.
            if (key.length() >= 10 && key.charAt(4) != '-') {
                throw new IllegalArgumentException("Unsupported format");
            }
            int length = key.length();
            String value;
            // Length 10 is matched against shortDate and length 11 against longDate. Any other
            // length, including short keys, goes to the numeric or ISO parsing in the catch.
            if (length != 10) {
                if (length != 11) {
                    throw new IllegalArgumentException("Unsupported format");
                }
                value = dateInput.longDate;
            } else {
                value = dateInput.shortDate;
            }
            return matchesString(value, this.key);
        } catch (IllegalArgumentException unsupported) {
            Long seconds;
            try {
                // A purely numeric key is taken directly as seconds, the same unit the date branch
                // gets by dividing milliseconds by 1000.
                seconds = Long.valueOf(this.key);
            } catch (NumberFormatException notNumber) {
                seconds = null;
                String key = this.key;
                boolean hasTime = StringsKt.contains(key, "T", false);
                // A trailing Z becomes "+00:00", so UTC keys go through the same offset handling
                // as explicit "+hh:mm" offsets.
                String normalized = StringsKt.replace(key, "Z", "+00:00", false);
                int plusIndex = StringsKt.indexOf(normalized, '+', 0, false);
                boolean hasOffset = plusIndex != -1;
                boolean offsetValid = true;
                if (hasOffset) {
                    try {
                        // drops the colon of the "+hh:mm" offset
                        normalized = normalized.substring(0, plusIndex + 3).concat(normalized.substring(plusIndex + 4));
                    } catch (IndexOutOfBoundsException outOfRange) {
                        // An offset too short to contain a colon leaves seconds null, so the key
                        // is reported as invalid.
                        offsetValid = false;
                    }
                }
                if (offsetValid) {
                    // The pattern depends on whether the key has a time ('T') and an offset ('+').
                    // For example, "…T10:00:00Z" becomes "…T10:00:00+0000" and is parsed with the
                    // first pattern.
                    String pattern = hasTime && hasOffset ? "yyyy-MM-dd'T'HH:mm:ssZ"
                            : hasTime ? "yyyy-MM-dd'T'HH:mm:ss" : hasOffset ? "yyyy-MM-ddZ" : "yyyy-MM-dd";
                    try {
                        Date date = DateFormats.forPattern(pattern).parse(normalized);
                        seconds = date.getTime() / 1000L;
                    } catch (ParseException badDate) {
                        seconds = null;
                    }
                }
            }
            // When neither the number nor the date parse succeeds, seconds stays null, the key is
            // reported and the filter rejects the input.
            if (seconds != null) {
                return isInRange(dateInput.timestamp, seconds);
            }
            DebugLog.reportInvalid(this.key, "Invalid date format: ");
            return false;
        }
    }

    /**
     * Receives the input's timestamp and the key's value in seconds. The subclass decides what
     * counts as in range.
     */
    public abstract boolean isInRange(long value, long reference);

    public abstract boolean matchesString(String value, String pattern);

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public boolean matches(Object obj) {
        // Any object that is not a DateInput fails the cast with ClassCastException.
        return matchesDate((DateInput) obj);
    }
}
