/*
 * Reacts to keyboard state changes in one of four ways picked by kind: logging, a shown callback,
 * toggling a keyboard screen mode, or moving a panel. In each case owner is cast to the type that
 * branch needs.
 */
package unnamed;

import android.os.Handler;

public final class KeyboardListener implements KeyboardStateListener {
    public final byte kind;
    public Object owner;

    public KeyboardListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onKeyboardStateChanged(int previousVisibility, int currentVisibility, boolean isActive, boolean isFloating) {
        switch (this.kind) {
            case 0:
                // Logs only when visibility moves into or out of 0; for example 0 to 3 logs, but 3
                // to 5 does not. The logged on/off follows isActive, not the visibility values.
                if (previousVisibility != currentVisibility && (previousVisibility == 0 || currentVisibility == 0)) {
                    ((KeyboardHost) this.owner).tracker.getClass();
                    ToolbarController8 keyboardController = SoftKeyboardController.capacitor;
                    LoggerFactory.getLogger("main").logEvent("keyboard", "action", isActive ? "on" : "off");
                    return;
                }
                return;
            case 1:
                if (isActive) {
                    ((KeyboardCallback) this.owner).onShown();
                    return;
                }
                return;
            case 2:
                ScreenModeController modeController = (ScreenModeController) this.owner;
                ScreenMode screenMode = ScreenMode.KEYBOARD;
                if (isActive) {
                    modeController.addMode(screenMode);
                    return;
                } else {
                    modeController.removeMode(screenMode);
                    return;
                }
            default:
                // When active, the panel work is posted 150 ms later through the panel view's
                // handler, so the view must be attached; when inactive, the offset is reset to
                // zero at once.
                KeyboardPanel panel = (KeyboardPanel) this.owner;
                if (isActive) {
                    Handler handler = panel.view.getHandler();
                    DispatchTask3 dispatchTask3 = new DispatchTask3((byte) 22);
                    dispatchTask3.target = panel;
                    Logger8.mark();
                    handler.postDelayed(dispatchTask3, 150L);
                    return;
                }
                panel.offsetController.setOffset(0, 0);
                return;
        }
    }
}
