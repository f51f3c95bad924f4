/*
 * Copies an OptionSpec's visibility, title, summary, enabled state and icon onto an androidx
 * Preference. bind then asks the updater to refresh and stores an AuthPortalCallbacks that points
 * back at this binder in the preference's field f.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.preference.Preference;

public class PreferenceBinder {
    public final OptionSpec model;
    public final Action3 updater;

    public PreferenceBinder(OptionSpec model, Action3 updater) {
        this.model = model;
        this.updater = updater;
    }

    public void bind(Preference preference) {
        updatePreference(preference);
        this.updater.refresh();
        AuthPortalCallbacks callbacks = new AuthPortalCallbacks((byte) 28);
        callbacks.owner = this;
        Logger6.trace();
        preference.f = callbacks;
    }

    public void updatePreference(Preference preference) {
        OptionSpec model = this.model;
        preference.J(model.isVisible());
        preference.I(model.getTitle());
        preference.H(model.getSummary());
        preference.D(model.isEnabled());
        int iconResId = model.getIconResId();
        Number number = iconResId;
        // An icon id of -1 means "no icon". In that case the preference keeps whatever drawable
        // and id it already had; nothing is cleared.
        if (iconResId == -1) {
            number = null;
        }
        if (number != null) {
            int intValue = number.intValue();
            Drawable drawable = AppCompatResources.getDrawable(preference.a, intValue);
            Drawable oldDrawable = preference.k;
            // The drawable is replaced, j reset and l() called only when the new drawable differs
            // by reference. The new id is stored in either case.
            if (oldDrawable != drawable) {
                preference.k = drawable;
                preference.j = 0;
                preference.l();
            }
            preference.j = intValue;
        }
    }
}
