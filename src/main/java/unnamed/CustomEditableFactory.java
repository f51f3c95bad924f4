/*
 * Editable factory that returns a CustomEditable with an empty span list whenever the static
 * spannableType is set, and otherwise defers to the platform factory. The type is read on each
 * call, so changing it affects the next editable created.
 */
package unnamed;

import android.text.Editable;

import java.util.ArrayList;

public final class CustomEditableFactory extends Editable.Factory {
    public static Class spannableType;
    public static volatile CustomEditableFactory instance;
    public static final Object LOCK = new Object();

    @Override // android.text.Editable.Factory
    public final Editable newEditable(CharSequence source) {
        Class customSpannableType = spannableType;
        if (customSpannableType != null) {
            CustomEditable customEditable = new CustomEditable(source);
            customEditable.spans = new ArrayList<>();
            customEditable.spanType = customSpannableType;
            Setup.ready();
            return customEditable;
        }
        return super.newEditable(source);
    }
}
