package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesStore2 implements PreferenceSource {
    public SharedPreferences preferences;

    public PreferencesStore2(final Context context, final String s) {
        this.preferences = context.getSharedPreferences(s, Context.MODE_PRIVATE);
    }

    /**
     * Leaves preferences null.
     */
    public PreferencesStore2() {
    }
}
