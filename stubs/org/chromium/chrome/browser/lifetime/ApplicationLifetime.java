// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.lifetime;

public final class ApplicationLifetime {
    public static boolean terminating;

    /** Ends the browser; with no engine process, it marks the end (and whether to restart). */
    public static void terminate(boolean restart) {
        terminating = true;
    }
}
