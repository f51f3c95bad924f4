/*
 * Checks LocalizedNumberFormat's rating and book-info text through a Resources subclass whose
 * string lookups are replaced, so only the number formatting and the choice of branch are real.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalizedNumberFormatTest {
    private static RatingInfo ratings(int count) {
        RatingInfo info = new RatingInfo();
        info.ratingCount = count;
        return info;
    }

    @Test
    public void formatsRatingsAndCountsWithCommaDecimalsAndThousands() {
        Resources base = RuntimeEnvironment.getApplication().getResources();
        // The subclass reuses the app's assets, metrics and configuration. Plain getString returns
        // one of two placeholders by id, the formatted getString appends K to its first argument,
        // and getQuantityString appends " ratings".
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == 2132087843 ? "no rating" : "no ratings";
            }

            @Override
            public String getString(int id, Object... args) {
                return args[0] + "K";
            }

            @Override
            public String getQuantityString(int id, int quantity, Object... args) {
                return args[0] + " ratings";
            }
        };

        // 12345.67 is rounded to one decimal with a comma, and a non-breaking space separates the
        // thousands: 12 345,7.
        assertEquals("12\u00a0345,7", LocalizedNumberFormat.formatRatingOrPlaceholder(12345.67, 0, resources));
        // With no rating, the second argument decides the result: 3 gives null and 0 gives the
        // placeholder.
        assertNull(LocalizedNumberFormat.formatRatingOrPlaceholder(null, 3, resources));
        assertEquals("no rating", LocalizedNumberFormat.formatRatingOrPlaceholder(null, 0, resources));

        // Zero ratings gives a placeholder string instead of a count.
        assertEquals("no ratings", LocalizedNumberFormat.formatBookInfo(ratings(0), resources, null));
        // 1500 takes the K form, 1500 / 1000 = 1.5, printed with a comma as "1,5".
        assertEquals("1,5K", LocalizedNumberFormat.formatBookInfo(ratings(1500), resources, null));
        // 2000 gives 2 with no decimal part, and the title is joined before it with a spaced
        // middle dot.
        assertEquals("Book  \u00b7  2K", LocalizedNumberFormat.formatBookInfo(ratings(2000), resources, "Book"));
        // 999 stays below the K form and goes through the plural lookup.
        assertEquals("999 ratings", LocalizedNumberFormat.formatBookInfo(ratings(999), resources, null));
    }
}
