/*
 * Sends touch events on a view to one of the image gesture handler's two detectors, chosen by the
 * mode byte; imageView must be set before any touch arrives.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageTouchListener implements View.OnTouchListener {
    public ImageGestureHandler imageView;

    public ImageTouchListener(byte id) {
        mode = id;
    }

    public final byte mode;

    @Override
    public final boolean onTouch(View unused, MotionEvent event) {
        byte mode = this.mode;
        ImageGestureHandler imageView = this.imageView;
        switch(mode) {
            case 0:
                return imageView.touchDetector.onTouchEvent(event);
            default:
                // Other modes feed the gesture detector, and also report the event as handled
                // whenever it lands on the target image view, even when the detector declined it.
                boolean handled = imageView.gestureDetector.onTouchEvent(event);
                AppCompatImageView imageview = imageView.targetView;
                if (imageview != null && ImageGestureHandler.containsTouch(imageview, event)) {
                    handled = true;
                }
                return handled;
        }
    }
}
