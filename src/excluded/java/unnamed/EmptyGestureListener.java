/*
 * Implements the four shown callbacks of its base as no-ops and passes the constructor arguments
 * through. Because onInterceptTouch returns false, it never intercepts a touch.
 */
package unnamed;

import android.view.MotionEvent;

// Gesture listener that ignores all events.
public final class EmptyGestureListener extends ParameterizedValue {
	@Override
	public final void onStateChanged(ControllerBridge11 controller, boolean state) {}

	@Override
	public final void onScroll(float amount, float smoothScroller) {}

	@Override
	public final void onCancel() {}

	@Override
	public final boolean onInterceptTouch(MotionEvent event, float oNewEvent, float aGestureDetectorCompat) {
		return false;
	}

	public EmptyGestureListener(Object context, Object target, byte type) {
		super(context, target, type);
	}
}
