// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

public final class SysUtils {
    /** Whether this is a low-memory device: under 1 GB of memory for the runtime. */
    public static boolean b() {
        return Runtime.getRuntime().maxMemory() < 1024L * 1024 * 1024 / 8;
    }
}
