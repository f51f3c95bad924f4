package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import com.yandex.suggest.features.ButtonShowStrategy;
import com.yandex.suggest.omnibox.modes.OmniboxModeConfiguration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.yandex.aon.library.common.domain.models.PhoneNumber;

/** The B files of round 4: the caller-id block list, the bitmap pool's key and the omnibox button's show rules. */
@RunWith(RobolectricTestRunner.class)
public class BStoresTest {
    @Test
    public void blockListKeepsEachNumberOnceUntilRemoved() {
        BlockedNumberStore store = new BlockedNumberStore();
        store.dbHelper = new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE blocklist (number TEXT PRIMARY KEY, name TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        PhoneNumber number = new PhoneNumber("+79990001122");
        assertFalse(store.contains(number));
        assertTrue(store.add(number, "Spam"));
        assertTrue(store.add(number, null));
        assertTrue(store.contains(number));
        assertFalse(store.contains(new PhoneNumber("+79990001123")));
        store.remove(number);
        assertFalse(store.contains(number));
        assertFalse(store.remove(number));
    }

    @Test
    public void bitmapKeysMatchBySizeAndConfigAndGoBackToTheirPool() {
        BitmapCacheKey key = new BitmapCacheKey();
        key.size = 4096;
        key.config = Bitmap.Config.ARGB_8888;
        key.pool = new ArrayPool();
        BitmapCacheKey same = new BitmapCacheKey();
        same.size = 4096;
        same.config = Bitmap.Config.ARGB_8888;
        BitmapCacheKey other = new BitmapCacheKey();
        other.size = 4096;
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertFalse(key.equals(other));
        assertEquals("[4096](ARGB_8888)", key.toString());
        key.offer();
        assertSame(key, key.pool.keys.peek());
    }

    @Test
    public void buttonShowsByItsStrategy() {
        ButtonVisibilityPredicate predicate = new ButtonVisibilityPredicate();
        assertTrue(predicate.invoke(ButtonShowStrategy.EmptyInput.INSTANCE));
        predicate.text = "query";
        assertFalse(predicate.invoke(ButtonShowStrategy.EmptyInput.INSTANCE));
        ButtonShowStrategy.WithOmniboxMode mode = new ButtonShowStrategy.WithOmniboxMode();
        mode.a = "images";
        assertFalse(predicate.invoke(mode));
        assertFalse(predicate.invoke(ButtonShowStrategy.WithAnyOmniboxMode.INSTANCE));
        OmniboxModeConfiguration configuration = new OmniboxModeConfiguration();
        configuration.setId("images");
        predicate.omniboxMode = configuration;
        assertTrue(predicate.invoke(mode));
        mode.a = "video";
        assertFalse(predicate.invoke(mode));
        assertTrue(predicate.invoke(ButtonShowStrategy.WithAnyOmniboxMode.INSTANCE));
        predicate.hasAttachments = true;
        assertTrue(predicate.invoke(ButtonShowStrategy.WithAttachments.INSTANCE));
    }
}
