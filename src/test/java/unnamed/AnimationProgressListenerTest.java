/*
 * Drives the listener by hand: each loop pass sets the animator's fraction and calls
 * onAnimationUpdate directly, with no animation running. The halfway count lives in a one-slot
 * array because a lambda can only capture effectively final locals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AnimationProgressListener: tells once when the animation passes its half, and passes on every animated value. */
@RunWith(RobolectricTestRunner.class)
public class AnimationProgressListenerTest {
    @Test
    public void progressListenerFiresHalfwayOnceAndPassesEveryValue() {
        AnimationProgressListener listener = new AnimationProgressListener();
        listener.state = new ClickEventKt();
        int[] halfway = new int[1];
        List<Object> values = new ArrayList<>();
        listener.onHalfway = () -> {
            halfway[0]++;
            return kotlin.Unit.INSTANCE;
        };
        listener.onValue = value -> {
            values.add(value);
            return kotlin.Unit.INSTANCE;
        };
        // With a linear interpolator over 0..100, each fraction maps straight to its value: 0.3
        // gives 30, 0.5 gives 50.
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setInterpolator(new LinearInterpolator());
        // Both 0.5 and 0.6 lie at or past the half, so this sequence checks that halfway is still
        // counted only once.
        for (float fraction : new float[] {0.3f, 0.5f, 0.6f, 0.9f}) {
            animator.setCurrentFraction(fraction);
            listener.onAnimationUpdate(animator);
        }
        assertEquals(1, halfway[0]);
        // Every update reaches onValue, including the ones before and after the halfway point.
        assertEquals(List.of(30, 50, 60, 90), values);
    }
}
