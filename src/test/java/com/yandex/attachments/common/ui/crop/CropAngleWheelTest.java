/*
 * Checks that dragging the angle wheel reports angles to the listener and to the angle text. A
 * drag far past the range stops at the limit.
 */
package com.yandex.attachments.common.ui.crop;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropAngleWheelTest {

    /**
     * Each drag is a down, a move and an up on one line (y = 10), 10 ms apart, so only the
     * horizontal distance matters.
     */
    private static void drag(CropAngleWheel wheel, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 10f, 0));
        wheel.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, toX, 10f, 0));
        wheel.onTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, 10f, 0));
    }

    @Test
    public void dragTurnsTheWheelWithinItsRange() {
        CropAngleWheel wheel = new CropAngleWheel(RuntimeEnvironment.getApplication());
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(wheel);
        List<Float> angles = new ArrayList<>();
        wheel.setOnAngleChangedListener(angles::add);

        // In this setup, 40 px to the right reports -2.0 degrees, so a rightward drag turns to
        // negative angles.
        drag(wheel, 100f, 140f);
        assertEquals(-2.0f, angles.get(angles.size() - 1), 0f);
        assertEquals("-2.0°", wheel.angleText.toString());

        // A 4900 px drag goes far past the range: the last angle is -45 and the offset rests at
        // MAX_ANGLE.
        drag(wheel, 100f, 5000f);
        assertEquals(-45.0f, angles.get(angles.size() - 1), 0f);
        assertEquals(CropAngleWheel.MAX_ANGLE, wheel.offset, 0f);
    }
}
