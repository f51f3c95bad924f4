package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.yandex.suggest.features.ButtonShowStrategy;
import com.yandex.suggest.omnibox.modes.OmniboxModeConfiguration;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import okio.Buffer;
import okio.ByteString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.yandex.aon.library.common.domain.models.PhoneNumber;

/** The jobs that came in with the B classes of round 4: the caller-id block list, the bitmap pool's key, the omnibox
 * button's show rules, Wire messages and a file loader. */
@RunWith(RobolectricTestRunner.class)
public class BPart4Test {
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

    @Test
    public void wireMessagesRoundTripAndKeepUnknownFields() throws Exception {
        StringMessage message = new StringMessage("trial", ByteString.EMPTY);
        byte[] bytes = StringMessage.ADAPTER.encode(message);
        assertEquals(StringMessage.ADAPTER.encodedSize(message), bytes.length);
        Buffer withUnknown = new Buffer().write(bytes).writeByte(0x10).writeByte(0x07);
        StringMessage decoded = StringMessage.ADAPTER.decode(withUnknown.readByteArray());
        assertEquals("trial", decoded.value);
        assertEquals(2, decoded.unknownFields().size());
        assertEquals(message, StringMessage.ADAPTER.redact(decoded));

        assertEquals(0, FlagMessage.ADAPTER.encode(new FlagMessage(false, ByteString.EMPTY)).length);
        byte[] on = FlagMessage.ADAPTER.encode(new FlagMessage(true, ByteString.EMPTY));
        assertEquals(2, on.length);
        assertTrue(((FlagMessage) FlagMessage.ADAPTER.decode(on)).kind);

        FieldsMessage fields = new FieldsMessage("name", 1L, null, 300L, ByteString.EMPTY);
        FieldsMessage back = FieldsMessage.ADAPTER.decode(FieldsMessage.ADAPTER.encode(fields));
        assertEquals(fields, back);
        assertNull(back.second);

        StringFieldsMessage strings = new StringFieldsMessage("1", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "15", ByteString.EMPTY);
        byte[] encoded = StringFieldsMessage.ADAPTER.encode(strings);
        assertEquals(0x0a, encoded[0]);
        assertEquals(strings, StringFieldsMessage.ADAPTER.decode(encoded));
    }

    @Test
    public void fileLoaderHandsOverTheFileOrTheFailure() throws Exception {
        File file = File.createTempFile("bytes", ".bin");
        Files.write(file.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        ByteBufferFileLoader loader = new ByteBufferFileLoader((byte) 0);
        loader.source = file;
        Object[] result = new Object[1];
        DataFetcher.DataCallback callback = new DataFetcher.DataCallback() {
            @Override
            public void onDataReady(Object data) {
                result[0] = data;
            }

            @Override
            public void onLoadFailed(Exception e) {
                result[0] = e;
            }
        };
        loader.loadData(Priority.NORMAL, callback);
        assertEquals(ByteBuffer.class, loader.getDataClass());
        assertEquals(3, ((ByteBuffer) result[0]).remaining());
        assertEquals('a', ((ByteBuffer) result[0]).get(0));
        file.delete();
        loader.loadData(Priority.NORMAL, callback);
        assertTrue(result[0] instanceof Exception);
    }
}
