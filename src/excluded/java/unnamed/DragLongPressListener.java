/*
 * Turns a long press on a RecyclerView child into a drag selection through DragTouchHelper.
 * onLongPress finds the child under the touch and asks the helper's DragCallback for that holder's
 * flags, resolved against the layout direction. When the pressing pointer is the helper's active
 * pointer, it resets the helper's touch origin and deltas before calling select. The
 * longPressEnabled flag gates all of this and is cleared by disableLongPress.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DragLongPressListener extends GestureDetector.SimpleOnGestureListener {
    public boolean longPressEnabled;
    public final DragTouchHelper touchHelper;


    public DragLongPressListener(DragTouchHelper helper) {
        this.longPressEnabled = true;
        this.touchHelper = helper;
    }
    
    /**
     * Nothing in this class sets longPressEnabled back to true, so after this call onLongPress
     * does nothing unless the public field is written directly.
     */
    public final void disableLongPress() {
        this.longPressEnabled = false;
    }
    
    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Claims every down event; GestureDetector's result for a down event includes this value.
        return true;
    }
    
    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        DragTouchHelper helper = touchHelper;
        DragCallback callback = helper.callback;
        if (longPressEnabled) {
            View findChildViewUnder = helper.findChildView(motionEvent);
            if (findChildViewUnder != null) {
                RecyclerView.ViewHolder findContainingViewHolder = helper.recyclerView.l0(findChildViewUnder);
                if (findContainingViewHolder != null) {
                    RecyclerView recyclerView = helper.recyclerView;
                    // Goes on only if the absolute flags have a bit inside the 0xff0000 mask;
                    // otherwise the long press is ignored for this holder.
                    if ((DragCallback.toAbsoluteFlags(callback.getFlags(recyclerView, findContainingViewHolder), recyclerView.getLayoutDirection()) & 0xff0000) != 0) {
                        int pointerId = motionEvent.getPointerId(0);
                        int i = helper.activePointerId;
                        // Only the event's first pointer may start the drag, and only when it is
                        // the pointer the helper already tracks.
                        if (pointerId == i) {
                            int findPointerIndex = motionEvent.findPointerIndex(i);
                            float x = motionEvent.getX(findPointerIndex);
                            float y = motionEvent.getY(findPointerIndex);
                            // Moving the origin to the press point and zeroing dx and dy makes the
                            // drag start where the finger is, with no offset.
                            helper.initialX = x;
                            helper.initialY = y;
                            helper.dy = 0.0F;
                            helper.dx = 0.0F;
                            // The callback can still refuse the drag here, after the origin has
                            // already been reset.
                            if (callback.isLongPressEnabled()) {
                                helper.select(findContainingViewHolder, 2);
                            }
                        }
                    }
                }
            }
        }
    }
}
