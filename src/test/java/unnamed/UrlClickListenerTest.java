/*
 * Checks that a UrlClickListener click starts an ACTION_VIEW intent carrying its URL. The intent
 * is read from Robolectric's record of activities started from the host activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The click listener that opens its URL in a viewer. */
@RunWith(RobolectricTestRunner.class)
public class UrlClickListenerTest {
    @Test
    public void urlClickOpensTheUrlInAViewer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The view passed to onClick is a bare new one. The intent is looked up on the activity
        // given to the constructor.
        new UrlClickListener(activity, "https://example.org/help").onClick(new View(activity));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.org/help"), started.getData());
    }
}
