/*
 * Adjusts accessibility info by kind, always after the default setup: kinds 0 and 2 and the
 * default report a Button class name, kind 1 makes the node non-clickable, and kind 3 clears the
 * spoken text.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

public final class ButtonAccessibilityDelegate extends View.AccessibilityDelegate {
    public final byte kind;

    public ButtonAccessibilityDelegate(byte type) {
        this.kind = type;
    }

    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        switch (this.kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setClassName("android.widget.Button");
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, info);
                // Removing the click action and also clearing clickable keeps the node from being
                // offered as clickable.
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                info.setClickable(false);
                return;
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setClassName("android.widget.Button");
                return;
            case 3:
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setText("");
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setClassName(Button.class.getName());
        }
    }
}
