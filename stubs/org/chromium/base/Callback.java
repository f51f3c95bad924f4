// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

public interface Callback<T> {
    void onResult(T result);

    /** A task that hands {@code result} to this callback when it runs. */
    default Runnable a(T result) {
        return () -> onResult(result);
    }
}
