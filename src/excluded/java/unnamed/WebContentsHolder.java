/*
 * Tracks one WebContents together with its collaborators and a pending callback. When the web
 * contents are destroyed, the holder drops its reference and cancels the callback with the given
 * error.
 */
package unnamed;

import org.chromium.content_public.browser.WebContents;

public final class WebContentsHolder {
    public WebContents webContents;
    public final ExecutionQueue tabManager;
    public final AccountObserverRegistry navigator;
    public final TurboAppAuthHandler listener;

    public final TypedHolder4 pendingCallback;

    public WebContentsHolder(CashbackPaymentScreen tabManager, AccountObserverRegistry navigator, TurboAppAuthHandler listener) {
        this.tabManager = tabManager;
        this.navigator = navigator;

        this.listener = listener;
        this.pendingCallback = new TypedHolder4((byte) 19, false);
    }

    /**
     * The reference is cleared before the callback is cancelled, so code run by the cancellation
     * already finds webContents null.
     */
    public final void onWebContentsDestroyed(final TurboAppError error) {
        webContents = null;
        pendingCallback.cancel(error);
    }
}
