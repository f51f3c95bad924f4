/*
 * Writes a boolean, a float and a long through one shared preferences editor, commits once, and
 * reads each value back through a store. The accessor kind is picked by a constructor byte: here 0
 * is used with booleans, 1 with a string default, 2 with floats and 3 with longs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PrefsValueAccessor writes and reads a preference by its value type; a missing key gives the default. */
@RunWith(RobolectricTestRunner.class)
public class PrefsValueAccessorTest {
    @Test
    public void prefsAccessorsReadWhatTheyWrite() {
        // Set before the store and the cached preferences are touched, so anything that reads the
        // global context finds the test application.
        AppGlobals.applicationContext = RuntimeEnvironment.getApplication();
        PreferencesStore store = new PreferencesStore();
        android.content.SharedPreferences.Editor editor = SharedPrefsCache.preferences.edit();
        new PrefsValueAccessor((byte) 0).putValue(editor, "flag", true);
        new PrefsValueAccessor((byte) 2).putValue(editor, "ratio", 0.5f);
        // Only this last put commits, and the commit writes all three values held by the shared
        // editor.
        new PrefsValueAccessor((byte) 3).putValue(editor, "count", 7L).commit();
        assertEquals(true, new PrefsValueAccessor((byte) 0).getValue(store, "flag", false));
        assertEquals(0.5f, new PrefsValueAccessor((byte) 2).getValue(store, "ratio", 0f));
        assertEquals(7L, new PrefsValueAccessor((byte) 3).getValue(store, "count", 0L));
        // The key was never written, so the default none comes back.
        assertEquals("none", new PrefsValueAccessor((byte) 1).getValue(store, "missing", "none"));
    }
}
