/*
 * A holder of one static helper that cannot be instantiated; closeQuietly returns at once on null
 * and silently absorbs only IOException, so runtime exceptions still propagate.
 */
package com.yandex.suggest.network.internal;

import java.io.Closeable;
import java.io.IOException;

public final class StreamHelper {
    private StreamHelper() {
    }

    /** Closes the stream, ignoring a failure to close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
