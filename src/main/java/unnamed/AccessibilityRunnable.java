/*
 * Moves accessibility focus within a bottom sheet when run; sheet must be assigned first.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityRunnable implements Runnable {

    public BottomSheetBase sheet;
    public final byte mode;

    public AccessibilityRunnable(byte b) {
        this.mode = b;
    }

    @Override
    public final void run() {
        // Mode 0 focuses the close button; every other mode first makes the content view visible
        // and then focuses the root container's value.
        switch (this.mode) {
            case 0: {
                View closeButton = this.sheet.closeButton();
                closeButton.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                return;
            }
            default: {
                this.sheet.contentView().setVisibility(View.VISIBLE);
                this.sheet.rootContainer.getValue().performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                return;
            }
        }
    }
}
