/*
 * Runs one focus action on view, chosen by action. Action 0 requests focus and action 1 sends
 * accessibility focus, each only when the view lacks accessibility focus. Action 2 requests focus
 * unconditionally, and any other value enables nested scrolling.
 */
package unnamed;

import android.view.View;

public final class ViewRunnable implements Runnable {
    public final byte action;
    public View view;

    /**
     * Leaves view null, so it must be assigned before run.
     */
    public ViewRunnable() {
        this.action = (byte) 2;
    }

    public ViewRunnable(View view, byte b) {
        this.action = b;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                View view = this.view;
                if (!view.isAccessibilityFocused()) {
                    view.requestFocus();
                    return;
                }
                return;
            case 1:
                View view2 = this.view;
                if (!view2.isAccessibilityFocused()) {
                    ViewAccessibilityHelper.sendAccessibilityFocus(view2);
                    return;
                }
                return;
            case 2:
                this.view.requestFocus();
                return;
            default:
                this.view.setNestedScrollingEnabled(true);
                return;
        }
    }
}
