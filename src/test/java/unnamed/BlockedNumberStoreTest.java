/*
 * Backs BlockedNumberStore with an in-memory SQLiteOpenHelper whose blocklist table keys rows by
 * number, then checks contains, add and remove. Adding the same number twice returns true both
 * times, and a different number is not matched. remove reports whether the number was stored.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.yandex.aon.library.common.domain.models.PhoneNumber;

/** BlockedNumberStore: the caller-id block list keeps each number once until it is removed. */
@RunWith(RobolectricTestRunner.class)
public class BlockedNumberStoreTest {
    @Test
    public void blockListKeepsEachNumberOnceUntilRemoved() {
        BlockedNumberStore store = new BlockedNumberStore();
        // A null database name gives an in-memory database, fresh for each helper. Version 1 on a
        // new database means onCreate creates the table the store reads.
        store.dbHelper = new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // number is the primary key, so the table holds at most one row per number.
                db.execSQL("CREATE TABLE blocklist (number TEXT PRIMARY KEY, name TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        PhoneNumber number = new PhoneNumber("+79990001122");
        assertFalse(store.contains(number));
        assertTrue(store.add(number, "Spam"));
        // A second add of the same number, now with a null name, still returns true.
        assertTrue(store.add(number, null));
        assertTrue(store.contains(number));
        // A number that differs in its last digit is not matched.
        assertFalse(store.contains(new PhoneNumber("+79990001123")));
        store.remove(number);
        assertFalse(store.contains(number));
        // Removing a number that is no longer stored returns false.
        assertFalse(store.remove(number));
    }

    @Test
    public void removingAStoredNumberReportsSuccess() {
        BlockedNumberStore store = new BlockedNumberStore();
        // Same helper as in the first test; each test builds its own in-memory database, so
        // neither sees the other's rows.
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
        store.add(number, "Spam");
        // remove returns true when the number was stored.
        assertTrue(store.remove(number));
    }
}
