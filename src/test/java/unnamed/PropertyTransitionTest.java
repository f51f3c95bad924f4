/*
 * Exercises three property transitions picked by the constructor byte, each writing into its own
 * state object. Mode 0 interpolates alpha and reports a difference when alpha differs. Mode 1 sees
 * no difference between states that differ in alpha and rotation. Mode 9 answers false for states
 * that differ in visibility, yet still sets visible on its own state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PropertyTransition interpolates its view property between two states, and tells whether the states differ in it. */
@RunWith(RobolectricTestRunner.class)
public class PropertyTransitionTest {
    @Test
    public void propertyTransitionInterpolatesAndComparesItsProperty() {
        ViewState start = new ViewState();
        ViewState end = new ViewState();
        start.alpha = 0f;
        end.alpha = 1f;
        end.rotation = 90f;
        PropertyTransition alpha = new PropertyTransition((byte) 0);
        alpha.state = new ViewState();
        // Alpha goes from 0 to 1, so a fraction of 0.25 gives 0.25.
        alpha.interpolate(0.25f, start, end);
        assertEquals(0.25f, alpha.state.alpha, 0f);
        assertTrue(alpha.differs(start, end));
        // differs also marks the transition's own state as changed.
        assertTrue(alpha.state.changeFlag().changed);
        PropertyTransition scale = new PropertyTransition((byte) 1);
        scale.state = new ViewState();
        // The states differ in alpha and rotation, but not in what this transition compares.
        assertFalse(scale.differs(start, end));
        PropertyTransition visibility = new PropertyTransition((byte) 9);
        visibility.state = new ViewState();
        end.visible = true;
        // Only end is visible, yet differs returns false while the transition's state still
        // becomes visible.
        assertFalse(visibility.differs(start, end));
        assertTrue(visibility.state.visible);
    }
}
