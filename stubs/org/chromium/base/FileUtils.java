// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

import java.io.File;
import java.util.function.Function;

public final class FileUtils {
    /** Deletes every file under a directory (not the directory) when the filter accepts it. */
    public static final Function<String, Boolean> a = name -> true;

    public static boolean b(File file, Function filter) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    b(child, filter);
                }
            }
        }
        if (filter != null && !Boolean.TRUE.equals(filter.apply(file.getPath()))) {
            return false;
        }
        return file.delete();
    }
}
