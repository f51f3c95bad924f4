/*
 * Touch interceptor that drives a SwipeHelper. It feeds every event to the helper's gesture
 * detector and velocity tracker, tracks the active pointer, and decides when an item becomes
 * selected. onInterceptTouchEvent handles presses, releases and swipe detection, and returns true
 * once an item is selected; after that, onTouchEvent moves the selection, scrolls and redraws. A
 * release, a cancel or a parent disallowing interception clears the selection with select(null,
 * 0). An activePointerId of -1 means no pointer is tracked.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class SwipeTouchListener implements ItemTouchInterceptor {
    public SwipeHelper helper;

    @Override // unnamed.ItemTouchInterceptor
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
        // Only a request to stop intercepting drops the selection; false leaves it in place.
        if (!z) {
            return;
        }
        this.helper.select(null, 0);
    }

    @Override // unnamed.ItemTouchInterceptor
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
        View view;
        int pointerIndex;
        SwipeHelper swipeHelper = this.helper;
        swipeHelper.gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Action 0 is a press: it records the pointer and the start point, and recycles the old
        // velocity tracker before obtaining a fresh one.
        if (action == 0) {
            swipeHelper.activePointerId = event.getPointerId(0);
            swipeHelper.initialTouchX = event.getX();
            swipeHelper.initialTouchY = event.getY();
            VelocityTracker velocityTracker = swipeHelper.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            swipeHelper.velocityTracker = VelocityTracker.obtain();
            // A press that lands on an item still animating back lets the user catch that item
            // mid-flight.
            if (swipeHelper.selected == null) {
                ArrayList arrayList = swipeHelper.recoverAnimations;
                RecoverAnimation recoverAnimation = null;
                if (!arrayList.isEmpty()) {
                    view = swipeHelper.findChildView(event);
                    int size = arrayList.size();
                    // Scans from the newest recover animation backwards and stops at the first one
                    // on the touched child.
                    int i = size - 1;
                    while (true) {
                        if (i < 0) {
                            break;
                        }
                        RecoverAnimation temp = (RecoverAnimation) arrayList.get(i);
                        if (temp.viewHolder.itemView == view) {
                            recoverAnimation = temp;
                            break;
                        }
                        i--;
                    }
                }
                if (recoverAnimation != null) {
                    RecyclerView.ViewHolder viewHolder = recoverAnimation.viewHolder;
                    // Shifting the start point by the animation's current translation keeps the
                    // item under the finger: an item drawn 40 px to the right, touched at x 100,
                    // gives a start of 60, so dx begins at 40.
                    swipeHelper.initialTouchX -= recoverAnimation.translateX;
                    swipeHelper.initialTouchY -= recoverAnimation.translateY;
                    swipeHelper.endRecoverAnimation(viewHolder, true);
                    // The view is removed from pendingCleanup, and the callback's clearView runs
                    // only if the view was listed there.
                    if (swipeHelper.pendingCleanup.remove(viewHolder.itemView)) {
                        swipeHelper.callback.clearView(swipeHelper.recyclerView, viewHolder);
                    }
                    // Reselects the item with the animation's action state, then updateDxDy
                    // computes the offset from pointer index 0.
                    swipeHelper.select(viewHolder, recoverAnimation.actionState);
                    swipeHelper.updateDxDy(swipeHelper.selectedFlags, 0, event);
                }
            }
        } else if (action == 3 || action == 1) {
            swipeHelper.activePointerId = -1;
            swipeHelper.select(null, 0);
        } else {
            int i2 = swipeHelper.activePointerId;
            // Other actions test for a swipe start, but only while the tracked pointer is still
            // present in the event.
            if (i2 != -1 && (pointerIndex = event.findPointerIndex(i2)) >= 0) {
                swipeHelper.checkSelectForSwipe(action, pointerIndex, event);
            }
        }
        VelocityTracker velocityTracker2 = swipeHelper.velocityTracker;
        if (velocityTracker2 != null) {
            velocityTracker2.addMovement(event);
        }
        // Returning true hands the rest of the gesture to onTouchEvent.
        return swipeHelper.selected != null;
    }

    @Override // unnamed.ItemTouchInterceptor
    public final void onTouchEvent(MotionEvent event) {
        SwipeHelper swipeHelper = this.helper;
        ScrollTask scrollTask = swipeHelper.scrollRunnable;
        swipeHelper.gestureDetector.onTouchEvent(event);
        VelocityTracker velocityTracker = swipeHelper.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        // Without a tracked pointer, only the gesture detector and the velocity tracker see the
        // event.
        if (swipeHelper.activePointerId == -1) {
            return;
        }
        int action = event.getActionMasked();
        int findPointerIndex = event.findPointerIndex(swipeHelper.activePointerId);
        if (findPointerIndex >= 0) {
            swipeHelper.checkSelectForSwipe(action, findPointerIndex, event);
        }
        RecyclerView.ViewHolder viewHolder = swipeHelper.selected;
        if (viewHolder == null) {
            return;
        }
        if (action != 1) {
            // A move updates the offset and lets the helper reorder. Pending posts of the scroll
            // task are removed before it runs now, and invalidate redraws the list.
            if (action == 2) {
                if (findPointerIndex >= 0) {
                    swipeHelper.updateDxDy(swipeHelper.selectedFlags, findPointerIndex, event);
                    swipeHelper.moveIfNecessary(viewHolder);
                    swipeHelper.recyclerView.removeCallbacks(scrollTask);
                    scrollTask.run();
                    swipeHelper.recyclerView.invalidate();
                    return;
                }
                return;
            } else if (action != 3) {
                // Besides move, release and cancel, only action 6 is handled: a secondary pointer
                // lifting.
                if (action != 6) {
                    return;
                }
                int actionIndex = event.getActionIndex();
                if (event.getPointerId(actionIndex) != swipeHelper.activePointerId) {
                    return;
                }
                // When the tracked pointer lifts, tracking moves to another of the first two
                // pointers: lifting index 0 switches to index 1, and any other index switches to
                // index 0.
                swipeHelper.activePointerId = event.getPointerId(actionIndex == 0 ? 1 : 0);
                swipeHelper.updateDxDy(swipeHelper.selectedFlags, actionIndex, event);
                return;
            } else {
                // Cancel clears the velocity samples, then falls through with release to clear the
                // selection.
                VelocityTracker velocityTracker2 = swipeHelper.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.clear();
                }
            }
        }
        // Reached only on release or cancel.
        swipeHelper.select(null, 0);
        swipeHelper.activePointerId = -1;
    }
}
