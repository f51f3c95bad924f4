package unnamed;

import android.view.View;

public final class AccessibilityRunnable implements Runnable {

    public BottomSheetBase sheet;
    public final byte mode;

    public AccessibilityRunnable(byte b) {
        this.mode = b;
    }

    @Override
    public final void run() {
        int action;
        switch (this.mode) {
            case 0: {
                View closeButton = this.sheet.closeButton();
                // 64 is AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS.
                action = 64;
                closeButton.performAccessibilityAction(action, null);
                return;
            }
            default: {
                // Any mode other than 0 makes the content visible first and then focuses the root
                // container.
                this.sheet.contentView().setVisibility(View.VISIBLE);
                this.sheet.rootContainer.getValue().performAccessibilityAction(64, null);
                return;
            }
        }
    }
}
