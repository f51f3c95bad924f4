package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.CurveFit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The path rotation of a motion: the spline's value at a point plus the direction of the path. */
@RunWith(RobolectricTestRunner.class)
public class RotationAnimatorTest {
    @Test
    public void rotateViewAddsThePathAngleToTheSplineValue() {
        RotationAnimator animator = new RotationAnimator();
        animator.setPoint(0, 10f);
        animator.setPoint(100, 30f);
        animator.setup(CurveFit.LINEAR);
        View view = new View(RuntimeEnvironment.getApplication());

        // Halfway the spline gives 20; a path going straight down (x=0, y=1) adds 90 degrees.
        animator.rotateView(view, 0.5f, 0.0, 1.0);
        assertEquals(110f, view.getRotation(), 0.01f);

        // At the start, a path going left adds 180 degrees.
        animator.rotateView(view, 0f, -1.0, 0.0);
        assertEquals(190f, view.getRotation(), 0.01f);
    }
}
