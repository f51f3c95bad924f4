package unnamed;

import android.content.Context;

/**
 * The shared-preferences files that WhoCallsPrefsCleaner edits: the application context they are
 * opened with, and the removal of one file.
 */
public class SharedPreferencesFileStore {
    public Context context;

    public SharedPreferencesFileStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void clearSharedPrefs(String name) {
        context.deleteSharedPreferences(name);
    }
}
