/*
 * Removes a set of preference keys when perform runs. Mode 0 opens the private
 * "whocalls_preferences" file, removes every key through one editor and applies that editor once.
 * Any other mode asks the store to clear each key in turn through clearSharedPrefs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class WhoCallsPrefsCleaner implements PreferenceEditAction {

    public final byte mode;

    public final SharedPreferencesFileStore store;

    public final String[] keys;

    public WhoCallsPrefsCleaner(SharedPreferencesFileStore store, String[] strArr, byte mode) {
        this.mode = mode;
        this.store = store;
        this.keys = strArr;
    }

    @Override
    public final void perform(SharedPreferences.Editor editor) {
        switch (this.mode) {
            case 0: {
                SharedPreferences.Editor editorEdit =
                        this.store.context.getSharedPreferences("whocalls_preferences", Context.MODE_PRIVATE).edit();
                // An empty key array still applies an editor, with no changes.
                for (String key : this.keys) {
                    editorEdit.remove(key);
                }
                editorEdit.apply();
                break;
            }
            default:
                for (String key : this.keys) {
                    this.store.clearSharedPrefs(key);
                }
                break;
        }
    }
}
