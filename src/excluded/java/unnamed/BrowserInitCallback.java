/*
 * Bridges browser-process startup to an InitCallback: a failure is reported as an InitException,
 * and a success runs a one-time setup on the shared BrowserInitState before success is forwarded.
 */
package unnamed;

import org.chromium.ui.base.Clipboard;

public final class BrowserInitCallback implements InitListener {
    public InitCallback callback;
    public BrowserInitState initState;

    @Override
    public final void onFailure() {
        this.callback.onFailure(new InitException("Failed to initialize browser process"));
    }

    @Override
    public final void onSuccess() {
        BrowserInitState browserInitState = this.initState;
        if (!browserInitState.initialized) {
            Clipboard.getInstance().c(new Color2((byte) 23));
            browserInitState.tracker.start();
            browserInitState.initialized = true;
        }
        // Forwarded on every success, including successes after the one-time setup already ran.
        this.callback.onSuccess();
    }
}
