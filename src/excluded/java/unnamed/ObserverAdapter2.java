/*
 * Receives values as a lifecycle Observer and updates a ScreenController, choosing the branch by
 * the kind byte. Kind 0 maps an integer to a level, stores it in tabs.flags and navigates to the
 * menu when the effective flag value changes. Any other kind treats the value as a Boolean and
 * refreshes the router only when it differs from owner.expanded. The owner field must be set
 * before any value arrives, since both branches dereference it.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class ObserverAdapter2 implements Observer {
    public final byte kind;
    public ScreenController owner;

    public ObserverAdapter2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        byte kind = this.kind;
        ScreenController owner = this.owner;
        switch (kind) {
            case 0:
                int intValue = (Integer) value;
                TypedHolder6 tabs = owner.state;
                CookieStorage2 storage = (CookieStorage2) tabs.tabs;
                // 2 -> 3, 1 -> 2, 0 -> 1, anything else -> 0
                int level = 2;
                if (intValue == 2) {
                    level = 3;
                } else if (intValue != 1) {
                    level = intValue == 0 ? 1 : 0;
                }
                // The effective value is the larger of tabs.flags and 1 when the bottom sheet has
                // never been shown; e.g. an unseen sheet with flags 0 gives 1, and a new level of
                // 3 gives 3, so navigate runs.
                int max = Math.max(!storage.store.prefs.getBoolean("bottom_sheet_was_shown", false) ? 1 : 0, tabs.flags);

                tabs.flags = level;
                if (Math.max(!storage.store.prefs.getBoolean("bottom_sheet_was_shown", false) ? 1 : 0, tabs.flags) != max) {
                    owner.router.navigate(Tab.MENU);
                }
                return;
            default:
                Boolean visible = (Boolean) value;
                if (owner.expanded != visible.booleanValue()) {
                    owner.expanded = visible;
                    owner.router.refresh();
                }
                return;
        }
    }
}
