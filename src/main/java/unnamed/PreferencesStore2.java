package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesStore2 implements PreferenceSource {
    public SharedPreferences preferences;

    /**
     * Mode 0 is private to this app.
     */
    public PreferencesStore2(final Context context, final String s) {
        this.preferences = context.getSharedPreferences(s, 0);
    }

    /**
     * Leaves preferences null.
     */
    public PreferencesStore2() {
    }
}
