/*
 * Both touch callbacks run the same steps: a down event records the origin, a move checks the drag
 * against it, and an up or cancel resets. The origin and the started flag are shared between the
 * two paths, so a start seen by either one isn't repeated by the other until the gesture ends.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

/** Starts a nested scroll on the parent once a mostly horizontal drag passes the touch slop. */
public final class NestedScrollTouchHelper {
    public final ViewGroup parentView;
    public final float touchSlop;
    public float downX = 0.0f;
    public float downY = 0.0f;
    public boolean nestedScrollStarted = false;

    public NestedScrollTouchHelper(ViewGroup parentView, float touchSlop, byte variant) {
        this.parentView = parentView;
        // Without this, startNestedScroll on the parent returns false and no nested scroll begins.
        parentView.setNestedScrollingEnabled(true);
        this.touchSlop = touchSlop;
    }

    public final void onInterceptTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Secondary pointer events carry index bits in getAction(), match none of these and end at
        // a return.
        if (action == MotionEvent.ACTION_DOWN) {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            return;
        }
        View viewGroup = this.parentView;
        if (action != MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_MOVE) {
                // Distances are measured from the down point, not the previous move, so a drag
                // that begins vertical can still start once its total horizontal travel dominates.
                // With a slop of 8, a move to dx 10, dy 4 starts the scroll; dx 10, dy 12 doesn't.
                float deltaX = Math.abs(motionEvent.getX() - this.downX);
                float deltaY = Math.abs(motionEvent.getY() - this.downY);
                if (!this.nestedScrollStarted && deltaX >= this.touchSlop && deltaX > deltaY) {
                    this.nestedScrollStarted = true;
                    viewGroup.startNestedScroll(View.SCROLL_AXIS_HORIZONTAL);
                    return;
                }
                return;
            }
            if (action != MotionEvent.ACTION_CANCEL) {
                return;
            }
        }
        // Up and cancel both reach here, clearing the flag so the next gesture can start again.
        this.nestedScrollStarted = false;
        viewGroup.stopNestedScroll();
    }

    public final void onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Same handling as onInterceptTouchEvent, so events from either path update one shared
        // origin and flag.
        if (action == MotionEvent.ACTION_DOWN) {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            return;
        }
        View viewGroup = this.parentView;
        if (action != MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_MOVE) {
                float deltaX = Math.abs(motionEvent.getX() - this.downX);
                float deltaY = Math.abs(motionEvent.getY() - this.downY);
                if (!this.nestedScrollStarted && deltaX >= this.touchSlop && deltaX > deltaY) {
                    this.nestedScrollStarted = true;
                    viewGroup.startNestedScroll(View.SCROLL_AXIS_HORIZONTAL);
                    return;
                }
                return;
            }
            if (action != MotionEvent.ACTION_CANCEL) {
                return;
            }
        }
        this.nestedScrollStarted = false;
        viewGroup.stopNestedScroll();
    }
}
