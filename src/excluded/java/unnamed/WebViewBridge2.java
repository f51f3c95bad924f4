/*
 * Adapts BrowserEngine to the BrowserView interface. Once destroy sets destroyed, every method
 * that checks the flag does nothing (isReady returns false). Most commands are not run directly
 * but posted to the engine's controller as small tasks tagged with byte codes. Before loading,
 * loadUrl also updates an optional PageLoadTracker, resetting an active load state to idle and
 * recording the start time.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import java.util.LinkedHashMap;

public final class WebViewBridge2 implements BrowserView {
    /**
     * Set only by destroy and never cleared, so a destroyed bridge cannot be reused.
     */
    public boolean destroyed;
    public BrowserEngine engine;
    public String userAgent;
    public PageLoadTracker session;

    @Override
    public void addInterface(Object obj, String str) {
        if (destroyed) {
            return;
        }
        DialogState dialogState = this.engine.controller;
        dialogState.getClass();
        // The object and interface name travel in a BridgeTask (code 23) that is posted to the
        // controller rather than applied immediately.
        BridgeTask bridgeTask = new BridgeTask((byte) 23);
        bridgeTask.first = obj;
        bridgeTask.second = str;
        Logger6.trace();
        dialogState.post(bridgeTask);
    }

    @Override // unnamed.BrowserView
    public final void evaluate(String str, ActionCallback5 actionCallback5) {
        if (destroyed) {
            return;
        }
        BrowserEngine browserEngine = this.engine;
        // The caller's callback is wrapped in a ScriptCallback (code 1) before the script runs.
        ScriptCallback scriptCallback = new ScriptCallback((byte) 1);
        scriptCallback.callback = actionCallback5;
        Logger6.trace();
        browserEngine.evaluateScript(str, scriptCallback);
    }

    @Override // unnamed.BrowserView
    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override // unnamed.BrowserView
    public final String getVersion() {
        // Always returns an empty string.
        return "";
    }

    @Override // unnamed.BrowserView
    public final View getView() {
        // Not guarded by destroyed, so this still asks the engine for its view after destroy.
        return this.engine.getView();
    }

    @Override // unnamed.BrowserView
    public final void loadUrl(String str, LinkedHashMap linkedHashMap) {
        if (this.destroyed) {
            return;
        }
        PageLoadTracker tracker = this.session;
        if (tracker != null) {
            PageLoadMonitor monitor = tracker.monitor;
            ErrorNotifier errorNotifier = monitor.state;
            // Tracker state is updated only while the tracker reports that it is tracking. The URL
            // is loaded either way.
            if (tracker.isTracking()) {
                if (errorNotifier.getValue() instanceof LoadStateActive) {
                    // reset an active load state back to idle
                    Object value;
                    // The compare-and-set loop retries if another thread changes the state between
                    // the read and the set. It stops as soon as the state is no longer
                    // LoadStateActive, so only an active state is turned into idle.
                    do {
                        value = errorNotifier.getValue();
                        if (!(value instanceof LoadStateActive)) {
                            break;
                        }
                    } while (!errorNotifier.compareAndSet(value, LoadStateIdle.INSTANCE));
                }
                tracker.lastLoadStart = SystemClock.uptimeMillis();
                tracker.loadFinished = false;
                // The timer flag is set at most once per tracker, and only when timeoutMs is
                // positive. Later loads do not restart it.
                if (!tracker.timerStarted && monitor.timeoutMs > 0) {
                    tracker.timerStarted = true;
                    SystemClock.uptimeMillis();
                }
            }
        }
        BrowserEngine browserEngine = this.engine;
        String str2 = str;
        browserEngine.controller.loadUrl(str2, linkedHashMap);
    }

    @Override // unnamed.BrowserView
    public final void onDetach() {
    }

    @Override // unnamed.BrowserView
    public final void onPause() {
        if (this.destroyed) {
            return;
        }
        // EngineCommand codes 21, 20 and 19 are posted for pause, resume and stop respectively.
        this.engine.controller.post(new EngineCommand((byte) 21));
    }

    @Override // unnamed.BrowserView
    public final void onResume() {
        if (this.destroyed) {
            return;
        }
        this.engine.controller.post(new EngineCommand((byte) 20));
    }

    @Override // unnamed.BrowserView
    public final void onStop() {
        if (this.destroyed) {
            return;
        }
        this.engine.controller.post(new EngineCommand((byte) 19));
    }

    @Override // unnamed.BrowserView
    public final void reload() {
        if (this.destroyed) {
            return;
        }
        this.engine.reload();
    }

    @Override // unnamed.BrowserView
    public final void setUserAgent(String str) {
        // The value is only stored here and returned by getUserAgent. Nothing in this class passes
        // it to the engine.
        this.userAgent = str;
    }

    @Override // unnamed.BrowserView
    public final void setSession(PageLoadTracker tracker) {
        this.session = tracker;
    }

    @Override
    public void setClient(BrowserClient client) {

    }

    @Override
    public void setListener(BrowserListener listener) {

    }

    @Override
    public void setChromeClient(BrowserChromeClient chromeClient) {

    }

    @Override
    public final boolean isReady() {
        if (this.destroyed) {
            return false;
        }
        return this.engine.controller.isReady();
    }

    @Override
    public final void setSettings(BrowserSettings settings) {
    }

    @Override
    public final void destroy() {
        // Destroy can be called many times, but the engine is destroyed only once.
        if (this.destroyed) {
            return;
        }
        this.destroyed = true;
        this.engine.destroy();
    }

    @Override
    public final void goBack() {
        if (this.destroyed) {
            return;
        }
        DialogState dialogState = this.engine.controller;
        dialogState.getClass();
        // Going back is posted as a ControllerTask (code 0) that holds the controller.
        ControllerTask controllerTask = new ControllerTask((byte) 0);
        controllerTask.controller = dialogState;
        Logger6.trace();
        dialogState.post(controllerTask);
    }
}
