// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

public final class SysUtils {
    /** Whether this is a low-memory device: the runtime's heap limit is under 128 MB. */
    public static boolean b() {
        return Runtime.getRuntime().maxMemory() < 1024L * 1024 * 1024 / 8;
    }
}
