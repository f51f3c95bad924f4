package unnamed;

import org.chromium.components.infobars.InfoBar;

/**
 * The part of OfflineSnackbarPresenter (left out of the build) that LongTapInfoBarListener uses: the
 * offline snackbar the presenter shows, and its dismissal, as OfflineSnackbarPresenter has them.
 */
public class OfflineSnackbarPresenter2 {
    public InfoBar snackbar;

    /** Dismisses the snackbar if one is showing; the field keeps it. */
    public final void dismissSnackbar() {
        InfoBar infoBar = this.snackbar;
        if (infoBar != null) {
            infoBar.e();
        }
    }
}
