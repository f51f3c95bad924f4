/*
 * Checks that ZoomGestureListener.onScale clamps currentScale to maxScale and reports, through
 * onScaleChange, the ratio of the new scale to the old one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.ScaleGestureDetector;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomGestureListenerTest {
    @Test
    public void clampsTheScaleToItsMaximumAndReportsTheFactorApplied() {
        ZoomGestureListener listener = new ZoomGestureListener();
        float[] reported = new float[1];
        listener.isEnabled = () -> Boolean.TRUE;
        // onScaleChange is a Kotlin function type called from Java, so the lambda must return
        // Unit.INSTANCE.
        listener.onScaleChange = (factor, x, y) -> {
            reported[0] = (Float) factor;
            return kotlin.Unit.INSTANCE;
        };
        listener.currentScale = 2.0f;
        listener.minScale = 1.0f;
        listener.maxScale = 1.5f;
        ScaleGestureDetector detector = new ScaleGestureDetector(RuntimeEnvironment.getApplication(), listener);

        // The detector reports a factor of 1 before any touch: 2 * 1 exceeds the maximum.
        assertEquals(true, listener.onScale(detector));
        assertEquals(1.5f, listener.currentScale, 0f);
        // The clamped 1.5 over the previous 2.0 is 0.75, the factor actually applied rather than
        // the detector's 1.
        assertEquals(0.75f, reported[0], 1e-6f);
    }
}
