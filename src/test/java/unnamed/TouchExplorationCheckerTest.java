/*
 * Sets the shadow accessibility manager's touch-exploration state and asks TouchExplorationChecker
 * instances for their answer as the override and check flags change. The system state is cached in
 * the static touchExplorationCache, which all instances share. The @After hook clears it so one
 * test's reading does not leak into the next.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tooltip's touch-exploration check: override first, then the enable switch, then the system state read once and kept. */
@RunWith(RobolectricTestRunner.class)
public class TouchExplorationCheckerTest {
    @After
    public void forgetTheCachedState() {
        TouchExplorationChecker.touchExplorationCache = null;
    }

    @Test
    public void overrideWinsAndTheSystemStateIsReadOnceWhenTheCheckIsOn() {
        Context context = RuntimeEnvironment.getApplication();
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        shadowOf(manager).setTouchExplorationEnabled(true);
        TouchExplorationChecker state = new TouchExplorationChecker();

        // With no override and the check off, the answer is false even though the system reports
        // touch exploration as enabled.
        assertFalse(state.isTouchExplorationEnabled(context));
        state.accessibilityOverride = true;
        assertTrue(state.isTouchExplorationEnabled(context));

        state.accessibilityOverride = false;
        state.accessibilityCheckEnabled = true;
        // The first read with the check on returns the system's true and fills the cache.
        assertTrue(state.isTouchExplorationEnabled(context));
        shadowOf(manager).setTouchExplorationEnabled(false);
        TouchExplorationChecker other = new TouchExplorationChecker();
        other.accessibilityCheckEnabled = true;
        // A new instance still answers true after the system turned exploration off, because the
        // static cache from the previous read is used instead of asking again.
        assertTrue(other.isTouchExplorationEnabled(context));
    }
}
