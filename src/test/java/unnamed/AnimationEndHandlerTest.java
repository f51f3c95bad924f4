/*
 * Ends an animation through two AnimationEndHandler objects for one AnimatedPanel, built with the
 * bytes 1 and 0, and watches the panel's view and a listener counter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AnimationEndHandler: at the end of a panel's animation, hides the panel's view or tells the panel's listeners. */
@RunWith(RobolectricTestRunner.class)
public class AnimationEndHandlerTest {
    @Test
    public void panelEndHandlerHidesTheViewOrTellsTheListeners() {
        View view = new View(RuntimeEnvironment.getApplication());
        AnimatedPanel panel = new AnimatedPanel(() -> view);
        int[] finished = {0};
        panel.listeners.add((PanelAnimationListener) () -> finished[0]++);
        new AnimationEndHandler(panel, (byte) 1).onAnimationEnd(ValueAnimator.ofFloat(0f, 1f));
        assertEquals(1, finished[0]);
        // The byte-1 handler leaves the view alone. Only the byte-0 handler below hides it, and it
        // tells no listener, as the count staying at 1 shows.
        assertEquals(View.VISIBLE, view.getVisibility());
        new AnimationEndHandler(panel, (byte) 0).onAnimationEnd(ValueAnimator.ofFloat(0f, 1f));
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(1, finished[0]);
    }
}
