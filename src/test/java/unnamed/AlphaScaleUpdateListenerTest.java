/*
 * Runs two AlphaScaleUpdateListener objects, built with the bytes 0 and 1, on the view of a
 * FadeScalePresenter, then reads alpha and scale afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AlphaScaleUpdateListener: the animated value set as the view's alpha or as its scale. */
@RunWith(RobolectricTestRunner.class)
public class AlphaScaleUpdateListenerTest {
    @Test
    public void alphaScaleListenerAnimatesAlphaOrScale() {
        FadeScalePresenter presenter = new FadeScalePresenter();
        presenter.view = new View(RuntimeEnvironment.getApplication());
        // Start and end are both 0.25 and the play time is set to 0, so the animated value is 0.25
        // whatever the interpolator does.
        ValueAnimator animator = ValueAnimator.ofFloat(0.25f, 0.25f);
        animator.setCurrentPlayTime(0);
        AlphaScaleUpdateListener alpha = new AlphaScaleUpdateListener((byte) 0);
        alpha.viewHolder = presenter;
        alpha.onAnimationUpdate(animator);
        assertEquals(0.25f, presenter.view.getAlpha(), 0f);
        // Scale still at 1 shows that the byte-0 listener changed only alpha.
        assertEquals(1f, presenter.view.getScaleX(), 0f);
        AlphaScaleUpdateListener scale = new AlphaScaleUpdateListener((byte) 1);
        scale.viewHolder = presenter;
        scale.onAnimationUpdate(animator);
        assertEquals(0.25f, presenter.view.getScaleX(), 0f);
        assertEquals(0.25f, presenter.view.getScaleY(), 0f);
    }
}
