/*
 * Saves clids only when cache_enabled is true, which defaults to false; a null or empty set
 * removes the key, and apply writes asynchronously.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;

public final class ClidCache {
    public SharedPreferences prefs;

    public void saveClids(LinkedHashSet clids) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences.getBoolean("cache_enabled", false)) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (clids != null && !clids.isEmpty()) {
                edit.putStringSet("clids", clids);
            } else {
                edit.remove("clids");
            }
            edit.apply();
        }
    }
}
