/*
 * Drives SwipeDismissAnimator by hand on a 1000-by-1000 container with an opaque black background.
 * The test feeds a drag offset and then onEnd, and records each direction passed to the dismiss
 * listeners. A 90-pixel horizontal drag is released with no dismissal. A 250-pixel upward drag
 * fades the background and dismisses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SwipeDismissAnimator: the swipe distance that dismisses, and the background fading with it. */
@RunWith(RobolectricTestRunner.class)
public class SwipeDismissAnimatorTest {
    @Test
    public void swipeDismissesOnlyPastTenPercent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeDismissAnimator animator = new SwipeDismissAnimator();
        animator.container = new FrameLayout(activity);
        animator.container.setBackground(new ColorDrawable(0xFF000000));
        // The container is laid out at 1000 pixels so that ten percent is 100: 90 stays under it
        // and 250 goes past it.
        animator.container.layout(0, 0, 1000, 1000);
        animator.content = new View(activity);
        animator.callbacks = new DismissCallbacks();
        List<Object> dismissed = new ArrayList<>();
        animator.callbacks.listeners.add((Function1<Object, Unit>) direction -> {
            dismissed.add(direction);
            return Unit.INSTANCE;
        });

        animator.onHorizontalDrag(90f);
        animator.onEnd();
        assertTrue(dismissed.isEmpty());

        animator.onVerticalDrag(-250f);
        // 191 is 255 × (1 − 250/1000) = 191.25 truncated, so the fade follows drag distance over
        // container size, and the upward sign doesn't matter.
        assertEquals(191, animator.container.getBackground().getAlpha());
        animator.onEnd();
        assertEquals(1, dismissed.size());
        assertEquals(DismissDirection.SWIPED, dismissed.get(0));
        // After the dismissal the threshold flag is back to false, so a following gesture starts
        // fresh.
        assertFalse(animator.thresholdReached);
    }
}
