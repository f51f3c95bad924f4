/*
 * Binds rating text to a RatingView through RatingViewBinder and checks the stars shown. A number
 * is parsed and shown, and a negative one is shown as zero stars. Text that is not a number is
 * reported once through the NetworkSource's reportError. reset sets the rating back to zero, hides
 * the view and unselects it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A native ad's rating text shown as stars: parsed, a negative one shown as none, a bad one reported. */
@RunWith(RobolectricTestRunner.class)
public class RatingViewBinderTest {
    @Test
    public void bindsParsedRatingAndReportsBadText() {
        Context context = RuntimeEnvironment.getApplication();
        RatingView stars = new RatingView(context, null);
        List<String> errors = new ArrayList<>();
        RatingViewBinder binder = new RatingViewBinder(stars);
        // Only reportError messages are kept; the stub's reportUnhandledException does nothing.
        binder.source = new NetworkSource() {
            @Override
            public void reportError(String message, Throwable error) {
                errors.add(message);
            }

            @Override
            public void reportUnhandledException(Throwable error) {
            }
        };

        binder.bind(stars, "3.5");
        assertEquals(3.5f, stars.getRating(), 0f);

        binder.bind(stars, "-2");
        // -2 parses but shows as 0 stars, and it is not reported: errors ends up holding only the
        // later message.
        assertEquals(0f, stars.getRating(), 0f);

        binder.bind(stars, "four");
        // four fails to parse and gives exactly one report with this message.
        assertEquals(List.of("Could not parse rating value"), errors);

        // A nonzero rating first, so the reset to 0 is visible.
        stars.setRating(4f);
        binder.reset(stars);
        assertEquals(0f, stars.getRating(), 0f);
        assertEquals(View.GONE, stars.getVisibility());
        assertFalse(stars.isSelected());
    }
}
