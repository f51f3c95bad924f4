package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.animation.LinearInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The keyframe progress interpolator: it finds the keyframe segment by weight and clamps past the last one. */
@RunWith(RobolectricTestRunner.class)
public class ProgressInterpolatorTest {
    private static Keyframe2 keyframe(float weight) {
        Keyframe2 keyframe = new Keyframe2();
        keyframe.segment = new KeyframeSegment();
        keyframe.segment.weight = weight;
        keyframe.segment.interpolator = new LinearInterpolator();
        return keyframe;
    }

    @Test
    public void interpolatorFindsTheSegmentByWeightAndClampsPastTheEnd() {
        KeyframeAnimator animator = new KeyframeAnimator();
        animator.keyframes.add(keyframe(0.4f));
        animator.keyframes.add(keyframe(0.4f));
        animator.keyframes.add(keyframe(0.1f));
        ProgressInterpolator interpolator = new ProgressInterpolator(animator);

        // Position 1.0 / 2 = 0.5 falls in the second segment (0.4..0.8), a quarter of the way.
        assertEquals(1.25f, interpolator.getInterpolation(0.5f, 0.5f), 1e-5f);
        assertEquals(1, animator.frameIndex);
        assertTrue(animator.reversed);

        // Weights that never reach the position end on the last keyframe: the segment before it, at 1.
        animator.reversed = false;
        assertEquals(2.0f, interpolator.getInterpolation(2.0f, 0.0f), 1e-5f);
        assertFalse(animator.reversed);
    }
}
