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
public class AccessibilityState2Test {
    @After
    public void forgetTheCachedState() {
        AccessibilityState2.touchExplorationCache = null;
    }

    @Test
    public void overrideWinsAndTheSystemStateIsReadOnceWhenTheCheckIsOn() {
        Context context = RuntimeEnvironment.getApplication();
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        shadowOf(manager).setTouchExplorationEnabled(true);
        AccessibilityState2 state = new AccessibilityState2();

        assertFalse(state.isTouchExplorationEnabled(context));
        state.accessibilityOverride = true;
        assertTrue(state.isTouchExplorationEnabled(context));

        state.accessibilityOverride = false;
        state.accessibilityCheckEnabled = true;
        assertTrue(state.isTouchExplorationEnabled(context));
        shadowOf(manager).setTouchExplorationEnabled(false);
        AccessibilityState2 other = new AccessibilityState2();
        other.accessibilityCheckEnabled = true;
        assertTrue(other.isTouchExplorationEnabled(context));
    }
}
