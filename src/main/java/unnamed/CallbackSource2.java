package unnamed;

import org.chromium.base.Callback;

/**
 * A source that hands its value to callbacks (EmptyCallbackSource has none); CallbackSource is the
 * interface with setCallback.
 */
public interface CallbackSource2 {
    void attach(Callback callback);

    Object fetch(Callback callback);

    Object get();
}
