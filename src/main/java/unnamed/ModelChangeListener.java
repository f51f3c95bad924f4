package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

/** Told of a change of the given kind to a model. */
public interface ModelChangeListener {
    void onChange(int kind, PropertyModel propertyModel);
}
