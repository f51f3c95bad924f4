// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

/** A callback from the engine's native side that runs once. */
public final class JniOnceCallback<T> implements Callback<T> {
    private Callback<T> target;

    public JniOnceCallback(Callback<T> target) {
        this.target = target;
    }

    @Override
    public void onResult(T result) {
        Callback<T> callback = target;
        target = null;
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
