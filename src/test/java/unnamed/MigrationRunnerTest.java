/*
 * Connects the runner to Robolectric SharedPreferences through a StorageHolder and runs it on
 * empty preferences. It then plants version 2 and expects an IllegalStateException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MigrationRunner stores version 0, and refuses any other stored version. */
@RunWith(RobolectricTestRunner.class)
public class MigrationRunnerTest {
    @Test
    public void migrationPassesOnlyVersionZero() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("migrations", Context.MODE_PRIVATE);
        MigrationRunner runner = new MigrationRunner();
        runner.storage = new StorageHolder();
        runner.storage.preferences = prefs;
        runner.migrateIfNeeded();
        // The default of -1 tells an unwritten key apart from 0, so reading 0 shows the runner
        // wrote it.
        assertEquals(0, prefs.getInt("migration_version", -1));
        // apply() updates the in-memory values at once, so the next run reads 2.
        prefs.edit().putInt("migration_version", 2).apply();
        try {
            runner.migrateIfNeeded();
            // fail throws an AssertionError, which the IllegalStateException handler does not
            // catch.
            fail("an unknown stored version must not pass");
        } catch (IllegalStateException expected) {
        }
    }
}
