// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

import java.io.File;

public final class PathUtils {
    /** The engine's data directory: a directory of its own under the temporary files. */
    public static String getDataDirectory() {
        return new File(System.getProperty("java.io.tmpdir"), "app_chrome").getPath();
    }
}
