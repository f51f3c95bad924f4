package unnamed;

import android.text.TextUtils;

import androidx.preference.Preference;

/**
 * Value key for a Preference, built from its runtime class name and its layout and widget layout resources. Two
 * preferences of the same class with equal layouts compare equal.
 */
public final class il20 {
    public final String c;
    public final int a;
    public final int b;

    public il20(Preference preference) {
        c = preference.getClass().getName();
        a = preference.getLayoutResource();
        b = preference.getWidgetLayoutResource();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof il20) {
            il20 other = (il20) o;
            if (a == other.a && b == other.b && TextUtils.equals(c, other.c)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 17/31 scheme. For example, with a=1 and b=2 the prefix is
        // ((527+1)*31+2)*31 = 507470, and c.hashCode() is added to it.
        int prefix = ((527 + a) * 31 + b) * 31;
        return c.hashCode() + prefix;
    }
}
