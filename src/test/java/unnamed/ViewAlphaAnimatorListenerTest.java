/*
 * Calls the ViewAlphaAnimatorListener callbacks directly instead of running the animator, so each
 * check sees the view's state right after start and right after end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ViewAlphaAnimatorListener shows the view on a hardware layer while it fades, then sets the final alpha and drops the layer. */
@RunWith(RobolectricTestRunner.class)
public class ViewAlphaAnimatorListenerTest {
    @Test
    public void fadeUsesALayerOnlyWhileRunning() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Starting from GONE shows that onAnimationStart itself makes the view VISIBLE.
        view.setVisibility(View.GONE);
        // 0.25f is the alpha the view must hold at the end, apart from the animator's own 0 to 1
        // range.
        ViewAlphaAnimatorListener listener = new ViewAlphaAnimatorListener(view, 0.25f);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addListener(listener);

        listener.onAnimationStart(animator);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.LAYER_TYPE_HARDWARE, view.getLayerType());

        listener.onAnimationEnd(animator);
        assertEquals(0.25f, view.getAlpha(), 0f);
        assertEquals(View.LAYER_TYPE_NONE, view.getLayerType());
        // The listener must also have removed itself. getListeners returns null once no listeners
        // remain, so both outcomes pass.
        assertTrue(animator.getListeners() == null || !animator.getListeners().contains(listener));
    }
}
