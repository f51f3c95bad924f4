/*
 * Checks that a listener reacts to the screen mode LONGTAP_SHOWN by dismissing the bar its owner
 * holds, in two modes chosen by the constructor byte. In mode 1 the owner is an InfoBarHost: its
 * bar's s() ends false and the host's infoBar field is cleared. In mode 0 the owner is an
 * OfflineSnackbarPresenter2, whose snackbar's s() goes from true to false.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.chromium.components.infobars.InfoBar;
import org.junit.Test;

public class LongTapInfoBarListenerTest {
    /**
     * Anonymous subclass built with null and zeros, just enough to give a bar whose s() state can
     * be read.
     */
    private static InfoBar bar() {
        return new InfoBar(null, 0, 0) {
        };
    }

    @Test
    public void longTapHintDismissesTheHostsInfoBarOnce() {
        InfoBarHost host = new InfoBarHost();
        InfoBar infoBar = bar();
        host.infoBar = infoBar;
        LongTapInfoBarListener listener = new LongTapInfoBarListener((byte) 1);
        listener.infoBarOwner = host;

        listener.onScreenModeChanged(ScreenMode.LONGTAP_SHOWN);

        assertFalse(infoBar.s());
        assertNull(host.infoBar);
    }

    @Test
    public void longTapHintDismissesTheOfflineSnackbar() {
        OfflineSnackbarPresenter2 presenter = new OfflineSnackbarPresenter2();
        InfoBar snackbar = bar();
        presenter.snackbar = snackbar;
        LongTapInfoBarListener listener = new LongTapInfoBarListener((byte) 0);
        listener.infoBarOwner = presenter;

        // A fresh bar reports s() true, so the false read after the mode change comes from the
        // listener.
        assertTrue(snackbar.s());
        listener.onScreenModeChanged(ScreenMode.LONGTAP_SHOWN);

        assertFalse(snackbar.s());
    }
}
