/*
 * Feeds touches into a gesture detector and turns each fling into a swipe direction for the
 * callback. The callback's boolean result decides whether the fling counts as consumed. Every
 * other gesture callback ignores its event.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class SwipeGestureListener implements View.OnTouchListener, GestureDetector.OnGestureListener {

    public kotlin.jvm.functions.Function1 swipeCallback;
    public androidx.core.view.GestureDetectorCompat gestureView;

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // The first event can be null, and then no direction is computed.
        if (motionEvent == null) {
            return false;
        }
        float startX = motionEvent.getX();
        float startY = motionEvent.getY();
        float endX = motionEvent2.getX();
        float endY = motionEvent2.getY();
        // Converts the fling vector to an angle from 0 to 360 degrees, with y flipped so that
        // upward is positive. Adding pi, converting to degrees, adding 180 and taking mod 360
        // gives back the plain angle. Example: a straight upward fling has atan2 of pi/2, which
        // becomes 270, then 450, then 90.
        double dAtan2 = ((((Math.atan2(startY - endY, endX - startX) + 3.141592653589793d) * 180.0d) / 3.141592653589793d) + 180.0d) % 360.0d;
        SwipeDirection.Companion.getClass();
        // About 90 degrees (45 to 135) is UP, 0 to 45 or 315 to 360 is RIGHT, 225 to 315 is DOWN,
        // and everything else is LEFT. UP is checked first, then RIGHT.
        SwipeDirection direction = PlaybackTypeHandler2.isInRange(dAtan2, 45.0f, 135.0f) ? SwipeDirection.UP : !PlaybackTypeHandler2.isInRange(dAtan2, 0.0f, 45.0f) && !PlaybackTypeHandler2.isInRange(dAtan2, 315.0f, 360.0f) ? PlaybackTypeHandler2.isInRange(dAtan2, 225.0f, 315.0f) ? SwipeDirection.DOWN : SwipeDirection.LEFT : SwipeDirection.RIGHT;
        return ((Boolean) this.swipeCallback.invoke(direction)).booleanValue();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureView.onTouchEvent(motionEvent);
    }
}
