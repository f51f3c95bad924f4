package unnamed;

import android.content.SharedPreferences;

/** The application's default preferences, opened once on first use. */
public final class SharedPrefsCache {
    public static final SharedPreferences preferences = Prefs.prefs();

    private SharedPrefsCache() {
    }
}
