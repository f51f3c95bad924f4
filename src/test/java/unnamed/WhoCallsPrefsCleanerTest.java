/*
 * Exercises WhoCallsPrefsCleaner through a SharedPreferencesFileStore on the Robolectric
 * application context. With mode 0 it drops the listed keys from whocalls_preferences and keeps
 * the rest. With mode 1 it treats the names as files and empties them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The who-calls cleaner: mode 0 removes the keys from whocalls_preferences, any other mode deletes the named files. */
@RunWith(RobolectricTestRunner.class)
public class WhoCallsPrefsCleanerTest {
    @Test
    public void removesKeysOrWholePreferenceFiles() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("whocalls_preferences", 0);
        // commit, not apply, so the values are stored before the cleaner reads the same file.
        prefs.edit().putString("a", "1").putString("b", "2").putString("keep", "3").commit();
        SharedPreferencesFileStore store = new SharedPreferencesFileStore(context);

        new WhoCallsPrefsCleaner(store, new String[] {"a", "b"}, (byte) 0).perform(null);
        assertFalse(prefs.contains("a"));
        assertFalse(prefs.contains("b"));
        assertEquals("3", prefs.getString("keep", null));

        context.getSharedPreferences("whocalls_cache", 0).edit().putInt("n", 1).commit();
        new WhoCallsPrefsCleaner(store, new String[] {"whocalls_cache"}, (byte) 1).perform(null);
        // Reopening the file by name gives an empty map, so the key written earlier is gone.
        assertTrue(context.getSharedPreferences("whocalls_cache", 0).getAll().isEmpty());
    }
}
