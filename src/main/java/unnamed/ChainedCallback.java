/*
 * Pairs a result callback with a cancel callback. onResult drops secondary and then delivers to
 * primary. cancel drops primary and runs secondary once with null. As a result, cancel after
 * onResult does nothing, and onResult after cancel does nothing.
 */
package unnamed;

import org.chromium.base.Callback;

public class ChainedCallback<T> implements Callback<T>, Cancellable4 {
    public Callback<T> primary;
    public Callback<Void> secondary;

    public ChainedCallback(Callback<T> callback, Callback<Void> callback2) {
        this.primary = callback;
        this.secondary = callback2;
    }

    @Override
    public void cancel() {
        this.primary = null;
        Callback<Void> callback = this.secondary;
        if (callback != null) {
            callback.onResult(null);
            this.secondary = null;
        }
    }

    @Override
    public void onResult(T t) {
        this.secondary = null;
        Callback<T> callback = this.primary;
        if (callback != null) {
            callback.onResult(t);
        }
    }
}
