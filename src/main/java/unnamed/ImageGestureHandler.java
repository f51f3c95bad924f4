package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The gestures of an image screen: touchDetector takes the pinch of the image, gestureDetector its
 * taps and flings, and targetView is the image that a touch may land on.
 */
public final class ImageGestureHandler {
    public ScaleGestureDetector touchDetector;
    public GestureDetector gestureDetector;
    public AppCompatImageView targetView;

    /** Whether the event's point on the screen lies inside the view's bounds on the screen. */
    public static boolean containsTouch(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }
}
