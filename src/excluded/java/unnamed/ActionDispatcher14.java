/*
 * Picks one of several paired actions by kind: run applies an effect to target and revert undoes
 * it, and most kinds involve the tab switcher. Before either method is called, the caller must
 * assign target an object of the type that kind expects, or the cast throws ClassCastException.
 * Kinds 1 to 4 and 6 are symmetric pairs. Kind 0 and the default kinds act only in run, and kind 5
 * acts only in revert.
 */
package unnamed;

import java.util.Objects;

public final class ActionDispatcher14 implements VisibilityListener {
    /**
     * Chooses the branch in both run and revert and is fixed at construction; values 7 and above
     * all take the default branch.
     */
    public final byte kind;
    /**
     * The constructor leaves this null, so it must be set before run or revert is called.
     */
    public Object target;

    public ActionDispatcher14(byte kind) {
        this.kind = kind;
    }

    private void clearStateA() {}

    private void clearStateB() {}

    private void clearStateC() {}

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                UpdateController handler = (UpdateController) target;
                // Clears suspended first, so update runs with the handler already resumed.
                handler.suspended = false;
                handler.update();
                return;
            }
            case 1: {
                // Passes true for TAB_SWITCHER to the manager held in owner.second; revert passes
                // false for the same entry.
                BatteryUsageManager owner = (BatteryUsageManager) target;
                ((BatteryUsageManager) owner.second).updateEnumSet(ScreenKind.TAB_SWITCHER, true);
                return;
            }
            case 2: {
                OpenScreensObserver dialog = (OpenScreensObserver) target;
                ScreenRegistry dispatcher = dialog.registry;
                LaunchTarget target = LaunchTarget.TAB_SWITCHER;
                // Adds TAB_SWITCHER to the registry's open screens; revert removes the same entry.
                dispatcher.openScreens.add(target);
                return;
            }
            case 3: {
                StateFlags source = (StateFlags) target;
                // Sets flag 2; revert unsets the same flag.
                source.set(2);
                return;
            }
            case 4: {
                OverlayController handler = (OverlayController) target;
                // The field is assigned before updateVisibility is called, so that call sees the
                // switcher as visible; revert assigns false in the same order.
                handler.switcherVisible = true;
                handler.updateVisibility();
                return;
            }
            // Kind 5 does nothing in run; its only work is clearing both flags in revert.
            case 5:
                return;
            case 6: {
                SwitcherAwareView controller = (SwitcherAwareView) target;
                // Like kind 4, the flag is written before the callback, and revert clears it and
                // calls onSwitcherHidden.
                controller.switcherShown = true;
                controller.onSwitcherShown();
                return;
            }
            default: {
                TabPage page = (TabPage) target;
                IslandTab previousTab = page.navigator.currentTab();
                // Restores the navigator only when a current tab exists and it is not TABS; a null
                // tab or TABS leaves the navigator unchanged.
                if (previousTab != null) {
                    IslandTab activeTab = previousTab != IslandTab.TABS ? previousTab : null;
                    if (activeTab != null) {
                        page.navigator.restore();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void revert() {
        switch (kind) {
            case 0:
                return;
            case 1: {
                BatteryUsageManager owner = (BatteryUsageManager) target;
                ((BatteryUsageManager) owner.second).updateEnumSet(ScreenKind.TAB_SWITCHER, false);
                return;
            }
            case 2: {
                OpenScreensObserver dialog = (OpenScreensObserver) target;
                ScreenRegistry dispatcher = dialog.registry;
                LaunchTarget target = LaunchTarget.TAB_SWITCHER;
                dispatcher.openScreens.remove(target);
                Objects.toString(target);
                return;
            }
            case 3: {
                StateFlags source = (StateFlags) target;
                source.unset(2);
                return;
            }
            case 4: {
                OverlayController handler = (OverlayController) target;
                handler.switcherVisible = false;
                handler.updateVisibility();
                return;
            }
            case 5: {
                DualFlagState controller = (DualFlagState) target;
                // Both flags are cleared together, and nothing in run sets them.
                controller.primary = false;
                controller.secondary = false;
                return;
            }
            case 6: {
                SwitcherAwareView controller = (SwitcherAwareView) target;
                controller.switcherShown = false;
                controller.onSwitcherHidden();
                return;
            }
            default:
                return;
        }
    }
}
