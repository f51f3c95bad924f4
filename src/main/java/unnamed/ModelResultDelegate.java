package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

/** Told that a model changed (code 0 or another) and the result that the flow ended with. */
public interface ModelResultDelegate {
    void onModelChanged(int code, PropertyModel propertyModel);

    void onResult(int result);
}
