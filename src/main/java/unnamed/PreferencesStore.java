/*
 * Reads and edits preferences through the Prefs helpers.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

final public class PreferencesStore implements PrefsHolderWrapper {

    public final void editPreferences(Function1 function1, boolean z) {
        SharedPreferences.Editor prefsEditor = Prefs.getPrefsEditor();
        function1.invoke(prefsEditor);
        // commit writes synchronously before returning, while apply queues the write in the
        // background.
        if (z) {
            prefsEditor.commit();
        } else {
            prefsEditor.apply();
        }
    }

    public final double getDouble(String str, double d) {
        // The double is stored as a float, so precision is lost; for example 0.1 comes back as
        // 0.10000000149011612.
        float f = (float) d;
        float value;
        try (SharedPrefsHandle prefsHandle = Prefs.getPrefsHandle()) {
            value = SharedPrefsCache.preferences.getFloat(str, f);
        }
        return value;
    }
}
