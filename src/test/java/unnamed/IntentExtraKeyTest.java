package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Intent extra keys: a value is read under the key's "KEY_" form, else null. */
@RunWith(RobolectricTestRunner.class)
public class IntentExtraKeyTest {
    @Test
    public void valueIsReadUnderThePrefixedKeyOnly() {
        ScreenIdParam key = ScreenIdParam.INSTANCE;
        assertEquals("settings", key.getFromIntent(new Intent().putExtra("KEY_screenId", "settings")));
        assertNull(key.getFromIntent(new Intent().putExtra("screenId", "settings")));
    }
}
