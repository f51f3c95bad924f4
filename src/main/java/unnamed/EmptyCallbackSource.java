/*
 * A CallbackSource2 with no behaviour: attach ignores its callback, and fetch and get both return
 * null.
 */
package unnamed;

import org.chromium.base.Callback;

public class EmptyCallbackSource implements CallbackSource2 {

    @Override
    public void attach(Callback callback) {
    }

    @Override
    public Object fetch(Callback callback) {
        return null;
    }

    @Override
    public Object get() {
        return null;
    }
}
