// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

/** The device's power state as the engine sees it: a, on battery; b, 1 charging or 2 not. */
public final class PowerMonitor {
    public static boolean a;
    public static int b;

    /** Starts monitoring; with no engine there is nothing to tell, so it only marks the state known. */
    public static void b() {
        if (b == 0) {
            b = 1;
        }
    }
}
