package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** CacheDatabaseHelper's items table: rows read back with their headers and payload, and deleted. */
@RunWith(RobolectricTestRunner.class)
public class CacheDatabaseHelperTest {
    @Test
    public void itemsAreReadWithTheirHeadersAndDeletedById() {
        CacheDatabaseHelper helper = new CacheDatabaseHelper(RuntimeEnvironment.getApplication(), "items-test", null, 2, (byte) 0);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("url", "https://example.test/beacon");
        row.put("headers", "Accept\ttext/html\u0000X-Empty");
        row.put("add_timestamp", 42L);
        row.put("payload", "not json");
        db.insert("items", null, row);
        Cursor cursor = db.query("items", CacheDatabaseHelper.itemColumns, null, null, null, null, null);
        assertTrue(cursor.moveToFirst());
        DataSnapshot item = CacheDatabaseHelper.fromCursor(cursor);
        cursor.close();
        assertEquals("https://example.test/beacon", item.url.toString());
        assertEquals("text/html", item.headers.get("Accept"));
        assertEquals("", item.headers.get("X-Empty"));
        assertNull(item.payload);
        assertEquals(42L, item.addTimestamp);

        helper.deleteItem(item);
        Cursor left = helper.getReadableDatabase().query("items", CacheDatabaseHelper.itemColumns, null, null, null, null, null);
        assertFalse(left.moveToFirst());
        left.close();
        helper.close();
    }
}
