// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.webapps;

public final class WebappsUtils {
    /** Whether adding shortcuts to the home screen is supported: not with no launcher to ask. */
    public static boolean a() {
        return false;
    }
}
