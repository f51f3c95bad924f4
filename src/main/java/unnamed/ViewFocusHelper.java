package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Static focus helpers that the renaming put under one name: input and accessibility focus.
 */
public final class ViewFocusHelper {
    private ViewFocusHelper() {
    }

    /** Gives the view focus, or takes it away. */
    public static void setFocused(View view, boolean focused) {
        if (focused) {
            view.requestFocus();
        } else {
            view.clearFocus();
        }
    }

    /** Moves the accessibility focus (what a screen reader reads) to the view. */
    public static boolean requestAccessibilityFocus(View view) {
        return view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }
}
