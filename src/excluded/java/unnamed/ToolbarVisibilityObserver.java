/*
 * Reacts to Boolean changes by expanding the bottom toolbar when the value is true. Modes other
 * than 0 also reapply the toolbar's alphas while the controller is visible. owner must be assigned
 * before the first change arrives.
 */
package unnamed;

import androidx.lifecycle.Observer;

import ru.yandex.searchplugin.lib.ntp.bottombar.BottomNavigationToolbar;

public final class ToolbarVisibilityObserver implements Observer {
    public final byte switching_field;
    public BottomBarController owner;

    public ToolbarVisibilityObserver(byte mode) {
        this.switching_field = mode;
    }

    @Override
    public final void onChanged(Object obj) {
        byte mode = this.switching_field;
        BottomBarController controller = this.owner;
        Boolean expand = (Boolean) obj;
        switch (mode) {
            case 0:
                if (expand.booleanValue()) {
                    ((BottomNavigationToolbar) ((TypedHolder4) controller.stateHolder.holder).delegate).animateExpand();
                    return;
                }
                return;
            default:
                if (expand.booleanValue()) {
                    ((BottomNavigationToolbar) ((TypedHolder4) controller.stateHolder.holder).delegate).animateExpand();
                }
                // When the controller is not visible, the toolbar is treated as absent and its
                // alphas are left untouched.
                BottomNavigationToolbar toolbar = !controller.isVisible ? null : controller.toolbar;
                if (toolbar != null) {
                    toolbar.applyAllAlphas();
                }
                return;
        }
    }
}
