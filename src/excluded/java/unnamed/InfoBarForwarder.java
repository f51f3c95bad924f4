/*
 * Passes each info bar close event on to the delegate, which must be set before any close arrives.
 */
package unnamed;

import org.chromium.components.infobars.InfoBar;

public final class InfoBarForwarder implements InfoBarListener {
    public OfflineSnackbarPresenter delegate;

    @Override
    public void onInfoBarClosed(InfoBar infoBar) {
        this.delegate.handleInfoBarClosed(infoBar);
    }
}
