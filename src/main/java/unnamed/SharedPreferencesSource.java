/*
 * Gives a PreferenceSource backed by one SharedPreferences file, opened by its name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesSource implements PreferenceSource {
    public SharedPreferences preferences;

    public SharedPreferencesSource(final Context context, final String s) {
        // MODE_PRIVATE limits the file to this app.
        this.preferences = context.getSharedPreferences(s, Context.MODE_PRIVATE);
    }

    /**
     * Leaves preferences null.
     */
    public SharedPreferencesSource() {
    }
}
