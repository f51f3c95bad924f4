package unnamed;

import android.text.TextUtils;

import androidx.preference.Preference;

/**
 * Value key for a Preference, built from its runtime class name and its layout and widget layout resources. Two
 * preferences of the same class with equal layouts compare equal.
 */
public final class PreferenceResourceDescriptor {
    public final String className;
    public final int layoutResId;
    public final int widgetLayoutResId;

    public PreferenceResourceDescriptor(Preference preference) {
        className = preference.getClass().getName();
        layoutResId = preference.getLayoutResource();
        widgetLayoutResId = preference.getWidgetLayoutResource();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PreferenceResourceDescriptor) {
            PreferenceResourceDescriptor other = (PreferenceResourceDescriptor) o;
            if (layoutResId == other.layoutResId && widgetLayoutResId == other.widgetLayoutResId && TextUtils.equals(className, other.className)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 17/31 scheme. For example, with layoutResId=1 and widgetLayoutResId=2 the prefix is
        // ((527+1)*31+2)*31 = 507470, and className.hashCode() is added to it.
        int prefix = ((527 + layoutResId) * 31 + widgetLayoutResId) * 31;
        return className.hashCode() + prefix;
    }
}
