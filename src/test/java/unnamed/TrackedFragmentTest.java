/*
 * Checks, under Robolectric, that a TrackedFragment added by tag to a FragmentActivity carries its
 * userEnterReported flag into the new instance made when the activity is recreated. The fragment
 * is added with commitNow, so it is attached before the flag is first read, and it is found again
 * afterwards by the same tag.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** TrackedFragment keeps whether the user's entry was reported across a recreation of its screen. */
@RunWith(RobolectricTestRunner.class)
public class TrackedFragmentTest {
    @Test
    public void userEnterReportedSurvivesRecreation() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        TrackedFragment fragment = new TrackedFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "tracked").commitNow();
        assertFalse(fragment.userEnterReported);
        fragment.userEnterReported = true;

        // recreate destroys the activity and rebuilds it from saved state; assertNotSame then
        // rules out that the old fragment object was simply kept.
        controller.recreate();
        TrackedFragment restored = (TrackedFragment) controller.get().getSupportFragmentManager().findFragmentByTag("tracked");
        assertNotSame(fragment, restored);
        assertTrue(restored.userEnterReported);
    }
}
