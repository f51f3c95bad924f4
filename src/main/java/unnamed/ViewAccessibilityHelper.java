package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessibility steps on views: sendAccessibilityFocus moves the accessibility focus to the view.
 */
public final class ViewAccessibilityHelper {
    private ViewAccessibilityHelper() {
    }

    public static void sendAccessibilityFocus(View view) {
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }
}
