/*
 * Moves accessibility focus inside a BroAliceActivity when a view is clicked, choosing the target
 * from the mode given at construction after it passes through ModeUtils.decrementNonZero.
 * Whichever branch runs, the activity's pending callback is then taken out of its viewCallbacks
 * list and the reference is cleared, so a later click finds nothing to remove.
 */
package unnamed;

import android.view.View;

import com.yandex.browser.speech.alice.BroAliceActivity;

final public class AliceActivityClickListener implements ViewCallback {
    public final int mode;
    public final BroAliceActivity activity;

    public AliceActivityClickListener(BroAliceActivity broAliceActivity, int i) {
        this.mode = i;
        this.activity = broAliceActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = ModeUtils.decrementNonZero(this.mode);

        BroAliceActivity activity = this.activity;
        if (mode != 1) {
            int i = BroAliceActivity.sState;
            View contentRoot = activity.getContentRoot();
            View findViewById = activity.findViewById(2131427681);
            View findViewById2 = contentRoot != null ? contentRoot.findViewById(2131427667) : null;
            // The element found under the content root is used only when it exists and is visible.
            // Otherwise focus goes to the one looked up on the whole activity, and if neither
            // exists nothing is focused.
            if (findViewById2 != null && findViewById2.getVisibility() == 0) {
                ViewAccessibilityHelper.requestAccessibilityFocus(findViewById2);
            } else if (findViewById != null) {
                ViewAccessibilityHelper.requestAccessibilityFocus(findViewById);
            }
        } else {
            int i2 = BroAliceActivity.sState;
            // After the clicked view's action runs, the root view's accessibility importance is
            // set to 4 and then straight back to 1. The content-root element then gets focus,
            // which is skipped when there is no content root.
            view.performAccessibilityAction(128, null);
            activity.getWindow().getDecorView().getRootView().setImportantForAccessibility(4);
            activity.getWindow().getDecorView().getRootView().setImportantForAccessibility(1);
            if (activity.getContentRoot() != null) {
                ViewAccessibilityHelper.requestAccessibilityFocus(activity.getContentRoot().findViewById(2131429790));
            }
        }
        AliceActivityClickListener pending = activity.pendingCallback;
        if (pending == null) {
            return;
        }
        activity.viewCallbacks.remove(pending);
        activity.pendingCallback = null;
    }
}
