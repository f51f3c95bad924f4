/*
 * Forwards model changes to a listener and delivers a single integer result to a callback.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelResultHandler implements ModelResultDelegate {
    public org.chromium.base.Callback callback;
    public ModelChangeListener listener;

    /**
     * Code 0 is passed on as 1; every other code is passed on as 2.
     */
    @Override
    public final void onModelChanged(int code, PropertyModel propertyModel) {
        ModelChangeListener listener = this.listener;
        if (code == 0) {
            listener.onChange(1, propertyModel);
            return;
        }
        listener.onChange(2, propertyModel);
    }

    /**
     * The field is cleared before the call, so a second result finds null and throws.
     */
    @Override
    public final void onResult(int result) {
        org.chromium.base.Callback callback = this.callback;
        this.callback = null;
        callback.onResult(result);
    }
}
