/*
 * Turns gestures into callbacks for an activity. Every double tap runs onDoubleTapAction, and a
 * double tap within 500 ms of the last counted one also runs onRepeatDoubleTapAction. A wide
 * enough horizontal fling tells swipeAction its direction.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

public final class DoubleTapSwipeListener extends GestureDetector.SimpleOnGestureListener {
    public FragmentActivity activity;
    public Function1 onDoubleTapAction;
    public Function1 onRepeatDoubleTapAction;
    public long lastTapTime;
    public DispatchingFunction12 swipeAction;

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        FragmentActivity activity = this.activity;
        Function1 onDoubleTapAction = this.onDoubleTapAction;
        if (onDoubleTapAction != null) {
            onDoubleTapAction.invoke(activity);
        }

        if (System.currentTimeMillis() - lastTapTime < 500L) {
            Function1 onRepeatDoubleTapAction = this.onRepeatDoubleTapAction;
            if (onRepeatDoubleTapAction != null) {
                onRepeatDoubleTapAction.invoke(activity);
            }
            // Resetting to 0 makes the next double tap start a new pair: taps at 1000 and 1300 ms
            // fire the repeat, but one at 1500 ms does not.
            lastTapTime = 0L;
        } else {
            lastTapTime = System.currentTimeMillis();
        }
        return super.onDoubleTap(event);
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        // Returning true keeps GestureDetector reporting the rest of the gesture.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent event, MotionEvent event2, float velocityX, float velocityY) {
        DispatchingFunction12 dispatchingFunction = swipeAction;
        if (event == null || dispatchingFunction == null) {
            return super.onFling(event, event2, velocityX, velocityY);
        }

        float distanceX = event2.getRawX() - event.getRawX();
        // Needs over 100 px of raw horizontal travel and more than the system minimum fling speed;
        // true means rightward.
        if (Math.abs(distanceX) > 100.0f) {
            if (Math.abs(velocityX) > ViewConfiguration.get(activity).getScaledMinimumFlingVelocity()) {
                dispatchingFunction.invoke(distanceX > 0.0f);
            }
        }
        return super.onFling(event, event2, velocityX, velocityY);
    }
}
