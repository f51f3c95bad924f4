/*
 * Reacts only when the screen mode becomes LONGTAP_SHOWN, clearing a UI element held in
 * infoBarOwner. Kind 0 dismisses a snackbar, and any other kind handles an InfoBarHost. Other
 * modes and onReset do nothing.
 */
package unnamed;

import org.chromium.components.infobars.InfoBar;

public final class LongTapInfoBarListener
        implements ScreenModeListener {
    public final byte kind;

    private void resetLongTap() {
    }

    private void release() {
    }

    public Object infoBarOwner;

    public LongTapInfoBarListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onScreenModeChanged(ScreenMode screenMode) {
        switch (kind) {
            case 0:
                if (screenMode == ScreenMode.LONGTAP_SHOWN) {
                    ((OfflineSnackbarPresenter2)infoBarOwner).dismissSnackbar();
                }
                break;
            default:
                if (screenMode == ScreenMode.LONGTAP_SHOWN) {
                    InfoBarHost owner = (InfoBarHost)infoBarOwner;
                    InfoBar infoBar = owner.infoBar;
                    // The reference is cleared after e() is called, so a repeated LONGTAP_SHOWN
                    // finds null and skips.
                    if (infoBar != null) {
                        infoBar.e();
                        owner.infoBar = null;
                    }
                }
        }
    }

    @Override
    public final void onReset() {
    }
}
