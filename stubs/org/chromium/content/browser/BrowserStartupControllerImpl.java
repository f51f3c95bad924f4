// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser;

/** Starts the engine; the stand-in engine has nothing to load, so its start completes at once. */
public class BrowserStartupControllerImpl {
    private static BrowserStartupControllerImpl instance;
    private boolean started;

    public static synchronized BrowserStartupControllerImpl d() {
        if (instance == null) {
            instance = new BrowserStartupControllerImpl();
        }
        return instance;
    }

    /** Whether the full browser start has completed. */
    public boolean e() {
        return started;
    }

    public void startBrowserProcessesSync() {
        started = true;
    }
}
