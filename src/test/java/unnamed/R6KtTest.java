package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import com.yandex.music.sdk.mediadata.content.ContentAnalyticsOptions;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the Kotlin files that came in with r6-kt: response headers, the tracks cache schema check and a parcel round trip. */
@RunWith(RobolectricTestRunner.class)
public class R6KtTest {
    @Test
    public void headerParserReadsCharsetListsAndFlags() {
        Map<String, String> headers = new HashMap<>();
        assertEquals(StandardCharsets.ISO_8859_1, HeaderParser.INSTANCE.parseCharset(headers));
        headers.put("Content-Type", "text/html; charset=utf-8");
        assertEquals(StandardCharsets.UTF_8, HeaderParser.INSTANCE.parseCharset(headers));

        HeaderKey list = () -> "X-List";
        HeaderKey flag = () -> "X-Flag";
        headers.put("X-List", "a,%20b, c");
        assertEquals(Arrays.asList("a", " b", "c"), HeaderParser.INSTANCE.getList(headers, list));
        assertEquals(Collections.emptyList(), HeaderParser.INSTANCE.getList(null, list));
        assertFalse(HeaderParser.INSTANCE.getBoolean(headers, flag));
        headers.put("X-Flag", "TRUE");
        assertTrue(HeaderParser.INSTANCE.getBoolean(headers, flag));
    }

    private static SupportSQLiteDatabase database(String createSql) {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL(createSql);
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        })
                        .build());
        return helper.getWritableDatabase();
    }

    @Test
    public void tracksCacheSchemaCheckLooksForTheCacheTypeColumn() throws Exception {
        assertTrue(TracksCacheSchemaCheckKt.hasCacheTypeColumn(
                database("CREATE TABLE tracks_cache (track_id TEXT, cache_type TEXT)")));
        assertFalse(TracksCacheSchemaCheckKt.hasCacheTypeColumn(
                database("CREATE TABLE tracks_cache (track_id TEXT)")));
    }

    @Test
    public void contentAnalyticsOptionsGoThroughAParcel() {
        ContentAnalyticsOptions options = new ContentAnalyticsOptions("from", null, "nav");
        Parcel parcel = Parcel.obtain();
        options.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ContentAnalyticsOptions read = ContentAnalyticsOptions.CREATOR.createFromParcel(parcel);
        assertEquals(options, read);
        assertNull(read.getAliceSessionId());
        assertEquals("unknown", new ContentAnalyticsOptions("from", null).getNavigationId());
    }
}
