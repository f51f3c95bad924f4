/*
 * Checks hasCacheTypeColumn against two in-memory databases. In one, tracks_cache has a cache_type
 * column; in the other, the table lacks it.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tracks cache schema check looks for the cache_type column of tracks_cache. */
@RunWith(RobolectricTestRunner.class)
public class TracksCacheSchemaCheckTest {
    /**
     * Builds a SQLite database through the framework open helper. The null name makes it
     * in-memory, and the given CREATE statement runs in onCreate when the database is first opened
     * at version 1. onUpgrade stays empty because the version never changes.
     */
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
        // getWritableDatabase is what triggers onCreate. Each call builds a fresh helper and
        // database, so the two tables checked below never share a database.
        return helper.getWritableDatabase();
    }

    @Test
    public void tracksCacheSchemaCheckLooksForTheCacheTypeColumn() throws Exception {
        assertTrue(TracksCacheSchemaCheckKt.hasCacheTypeColumn(
                database("CREATE TABLE tracks_cache (track_id TEXT, cache_type TEXT)")));
        assertFalse(TracksCacheSchemaCheckKt.hasCacheTypeColumn(
                database("CREATE TABLE tracks_cache (track_id TEXT)")));
    }
}
