// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser;

import org.chromium.base.ThreadUtils;

/** Starts the engine; the stand-in engine has nothing to load, so it counts as started. */
public class BrowserStartupControllerImpl {
    private static BrowserStartupControllerImpl instance;

    public static synchronized BrowserStartupControllerImpl d() {
        if (instance == null) {
            instance = new BrowserStartupControllerImpl();
        }
        return instance;
    }

    /** Runs the task once the start has completed: the start is complete, so it is posted now. */
    public void a(Runnable task) {
        ThreadUtils.a().post(task);
    }

    /** Whether the full browser start has completed. */
    public boolean e() {
        return true;
    }
}
