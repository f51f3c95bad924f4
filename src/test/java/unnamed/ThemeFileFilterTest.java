/*
 * Builds three candidate files from the application context's own directories and asks filters of
 * kind 0, 1 and 2 whether they match. Kind 0 should accept the credentials file in the no-backup
 * directory. Kind 1 should accept "theme" under the external pictures directory, and kind 2
 * "theme" under the private "media" directory. Each kind must also reject a file that belongs to
 * another kind.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ThemeFileFilter matches the one file of its kind: the credentials file, or the theme folder in pictures or media. */
@RunWith(RobolectricTestRunner.class)
public class ThemeFileFilterTest {
    /**
     * The filter reads its directories from context, so the context has to be set before matches
     * is called.
     */
    private static ThemeFileFilter filter(int kind, Context context) {
        ThemeFileFilter filter = new ThemeFileFilter((byte) kind);
        filter.context = context;
        return filter;
    }

    @Test
    public void eachKindMatchesItsOwnFile() {
        Context context = RuntimeEnvironment.getApplication();
        File credentials = new File(context.getNoBackupFilesDir(), "credentials.dat");
        File picturesTheme = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "theme");
        // getDir with mode 0 returns the app's private "app_media" directory, creating it if
        // needed.
        File mediaTheme = new File(context.getDir("media", 0), "theme");

        assertTrue(filter(0, context).matches(credentials));
        assertFalse(filter(0, context).matches(mediaTheme));
        assertTrue(filter(1, context).matches(picturesTheme));
        // mediaTheme has the same name, "theme", as the pictures file, so kind 1 must match on the
        // full location, not the name alone.
        assertFalse(filter(1, context).matches(mediaTheme));
        assertTrue(filter(2, context).matches(mediaTheme));
        assertFalse(filter(2, context).matches(credentials));
    }
}
