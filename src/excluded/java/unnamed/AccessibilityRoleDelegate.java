/*
 * Adjusts the accessibility node a view reports, according to a role byte fixed at construction.
 * Each branch first lets the wrapped original delegate fill the node. It then overrides the class
 * name so the view is reported as a button or a text view, in some branches also adding
 * ToastMessage2.BUTTON_ACTION. Any other role instead passes the searchbox role description string
 * from resources to info.F.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityRoleDelegate extends AccessibilityDelegateBase {
    /**
     * Selects the branch: 0 and 1 report a Button, 2 and 3 a TextView, 1 and 3 also add the extra
     * action, and every other value, negatives included, takes the default branch.
     */
    public final byte role;

    public AccessibilityRoleDelegate(byte role) {
        super();
        this.role = role;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(@NonNull View view, @NonNull AccessibilityNodeInfoCompat info) {
        // The original delegate is called with the framework node (info.mInfo) before any
        // override, so its defaults are filled first and the class name set afterwards wins.
        View.AccessibilityDelegate ad = this.originalDelegate;
        switch (this.role) {
            case 0:
                ad.onInitializeAccessibilityNodeInfo(view, info.mInfo);
                info.setClassName("android.widget.Button");
                break;
            case 1:
                ad.onInitializeAccessibilityNodeInfo(view, info.mInfo);
                info.setClassName("android.widget.Button");
                info.addAction(ToastMessage2.BUTTON_ACTION);
                break;
            case 2:
                ad.onInitializeAccessibilityNodeInfo(view, info.mInfo);
                info.setClassName("android.widget.TextView");
                break;
            case 3:
                ad.onInitializeAccessibilityNodeInfo(view, info.mInfo);
                info.setClassName("android.widget.TextView");
                info.addAction(ToastMessage2.BUTTON_ACTION);
                break;
            default: {
                ad.onInitializeAccessibilityNodeInfo(view, info.mInfo);
                info.F(
                        view.getContext().getResources().getString(R.string.a11y_searchbox_button_role_description)
                );
                break;
            }
        }
    }
}
