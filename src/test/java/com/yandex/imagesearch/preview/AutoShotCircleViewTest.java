/*
 * Lays out an auto-shot circle view, draws it into a canvas that only records the arguments of its
 * last drawArc call, and checks the arc's oval and angles.
 */
package com.yandex.imagesearch.preview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoShotCircleViewTest {

    @Test
    public void theArcSweepsTheSetAngleInsideTheCircleSquare() {
        Context context = RuntimeEnvironment.getApplication();
        AutoShotCircleView view = new AutoShotCircleView(context, null);
        view.setAngle$image_search(90f);
        view.layout(0, 0, 100, 100);
        RectF[] oval = new RectF[1];
        float[] angles = new float[2];
        view.draw(new Canvas() {
            @Override
            public void drawArc(RectF bounds, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                oval[0] = new RectF(bounds);
                angles[0] = startAngle;
                angles[1] = sweepAngle;
            }
        });
        // The ring's stroke (2dp) stays inside the camera_circle_width square.
        float density = context.getResources().getDisplayMetrics().density;
        // Half of the 2dp stroke is 1dp, which is density pixels, so with density d and a circle
        // width of W pixels the expected oval runs from (d, d) to (W - d, W - d).
        float half = density;
        float far = context.getResources().getDimension(R.dimen.camera_circle_width) - half;
        assertEquals(new RectF(half, half, far, far), oval[0]);
        // The arc starts at 0 degrees and sweeps exactly the angle set earlier, 90.
        assertEquals(0f, angles[0], 0f);
        assertEquals(90f, angles[1], 0f);
    }
}
