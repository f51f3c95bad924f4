/*
 * Builds an OnBackInvokedCallback as a BackCallback holding this factory and the given callback,
 * logging once per creation.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory extends BackCallbackBase {

    @Override
    public final OnBackInvokedCallback createCallback(Callback5 callback) {
        BackCallback result = new BackCallback();
        result.factory = this;
        result.callback = callback;
        Logger6.log();
        return result;
    }
}
