/*
 * With only a built activity and no language saved, getLanguageName returns the English text
 * "System default".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageSettingItemTest {
    @Test
    public void withNoSavedLanguageTheRowNamesTheSystemDefault() {
        LanguageSettingItem item = new LanguageSettingItem();
        item.activity = Robolectric.buildActivity(Activity.class).get();
        assertEquals("System default", item.getLanguageName());
    }
}
