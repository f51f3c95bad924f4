/*
 * Checks the start of the input text against a list of integer ranges. It returns null when some
 * range accepts the text and the stored fallback otherwise. Empty text, or a slice that
 * StringsKt.A0 turns into null, gives the fallback. An eight-character slice is compared with the
 * ranges as they are. A shorter slice is compared with each range's bounds after the missing
 * digits are cut off.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class PrefixRangeFilter extends RangeFilterBase {
    public ArrayList ranges;
    public FallbackResult fallback;

    @Override
    public final FallbackResult match(FilterInput filter) {
        TextInput ti = (TextInput) filter;
        FallbackResult r = this.fallback;
        String matchString = ti.text;

        if (matchString.length() >= 1) {
            Integer value = 8;
            String substring = StyledText.slice(0, value, matchString);
            Integer n = StringsKt.A0(substring);
            if (n == null) {
                return r;
            } else {
                ArrayList xs = this.ranges;
                if (substring.length() < 8) {
                    // A shorter prefix is compared against the range bounds cut to the same number of digits
                    int missing = 8 - substring.length();
                    int index = 0;

                    int len=xs.size();
                    int iter;
                    int testA;
                    int testB;

                    do {
                        if (index >= len) {
                            return r;
                        }
                        Object element = xs.get(index);
                        ++index;
                        IntRange2 testRange = (IntRange2) element;
                        iter = missing;
                        testA = testRange.start;
                        testB = testRange.end;

                        // Each pass drops one trailing digit. With a 5-digit prefix, missing is 3,
                        // so the range 12340000..12349999 becomes 12340..12349.
                        for (; iter > 0; --iter) {
                            testA /= 10;
                            testB /= 10;
                        }
                    } while (n < testA || n > testB);
                } else {
                    int index = 0;
                    int len=xs.size();

                    while (index < len) {
                        Object element = xs.get(index);
                        ++index;
                        IntRange2 item = (IntRange2) element;
                        // Stopping at the first range whose start is above n assumes the ranges
                        // are sorted by start, so later ranges are not checked.
                        if (n < item.start) {
                            return r;
                        }

                        if (n >= item.start && n <= item.end) {
                            return null;
                        }
                    }

                    return r;
                }

                // Reached only when the do-while loop stopped on a range that contains n.
                return null;
            }
        } else {
            return r;
        }
    }

    public PrefixRangeFilter() {
    }
}
