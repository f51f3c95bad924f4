/*
 * Checks the stored migration version in storage.preferences and accepts only 0: the value 0, also
 * read when no version is stored, is written back with apply and the method returns, while any
 * other value ends in ErrorReporter3.fail with the message Failed requirement.
 */
package unnamed;

import android.content.SharedPreferences;

public final class MigrationRunner {
    public StorageHolder storage;

    public final void migrateIfNeeded() {
        SharedPreferences preferences = this.storage.preferences;
        int version = preferences.getInt("migration_version", 0);
        if (version < 0) {
            java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
            PrefetchSettings defaultSettings = PrefetchSettings.DEFAULTS;
        }
        if (version == 0) {
            SharedPreferences.Editor editor = preferences.edit();
            // Writing 0 makes the key present even when it was absent before.
            editor.putInt("migration_version", 0);
            editor.apply();
            return;
        }
        java.lang.String message = "Failed requirement.";
        ErrorReporter3.fail(message);
    }
}
