/*
 * Parent interception is switched off on ACTION_DOWN and back on with ACTION_UP or ACTION_CANCEL,
 * so the group keeps a whole gesture to itself. Other actions, or a group without a parent, change
 * nothing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class TouchInterceptHelper implements TouchInterceptPolicy {
    /**
     * Shared instance for callers that need the policy type; updateInterceptPolicy is static and
     * needs no instance.
     */
    public static final TouchInterceptHelper INSTANCE = new TouchInterceptHelper();

    /** Keeps the parent from intercepting touches while a gesture is in progress. */
    public static void updateInterceptPolicy(ViewGroup group, MotionEvent event) {
        ViewParent parent = group.getParent();
        if (parent != null) {
            int actionMasked = event.getActionMasked();
            if (actionMasked == MotionEvent.ACTION_DOWN) {
                parent.requestDisallowInterceptTouchEvent(true);
                return;
            }
            if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                parent.requestDisallowInterceptTouchEvent(false);
                return;
            }
        }
    }
}
