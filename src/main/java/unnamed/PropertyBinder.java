/*
 * Single-method callback taking a property model and a view.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public interface PropertyBinder {
    void bind(PropertyModel model, View view);
}
