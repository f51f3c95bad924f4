// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

import java.io.File;

public final class PathUtils {
    private static String dataDirectory = new File(System.getProperty("java.io.tmpdir"), "app_chrome").getPath();

    public static void setDataDirectory(String path) {
        dataDirectory = path;
    }

    public static String getDataDirectory() {
        return dataDirectory;
    }
}
