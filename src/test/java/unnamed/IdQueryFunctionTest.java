/*
 * One IdQueryFunction class works in three ways, set by its constructor byte. With 0 it adds the
 * first element of a Pair to an id set. With 1 it queries the raw_json table and with 2 the
 * templates table, through a DatabaseConnection. The same LinkedHashSet is handed to all three
 * instances, so the ids gathered in the first step select the rows of the later queries. An
 * in-memory SQLite database also holds a third id, d, that is never collected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The id query function: it collects each id once and loads only the raw JSON and template rows of its ids. */
@RunWith(RobolectricTestRunner.class)
public class IdQueryFunctionTest {
    @Test
    public void idQueryCollectsEachFirstOnceAndLoadsOnlyTheRowsOfItsIds() {
        LinkedHashSet ids = new LinkedHashSet();
        IdQueryFunction collect = new IdQueryFunction((byte) 0);
        collect.ids = ids;
        // TRUE means the id was new to the set. The repeated "a" below gives FALSE and leaves the
        // set at two ids.
        assertEquals(Boolean.TRUE, collect.invoke(new Pair("a", 1)));
        assertEquals(Boolean.TRUE, collect.invoke(new Pair("b'c", 2)));
        assertEquals(Boolean.FALSE, collect.invoke(new Pair("a", 3)));
        assertEquals(2, ids.size());

        // A null path gives an in-memory database, which is gone once it is closed.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE raw_json (raw_json_id TEXT, raw_json_data TEXT)");
        db.execSQL("CREATE TABLE templates (template_hash TEXT, template_data TEXT)");
        // Row d is in both tables but was never collected, so its rows must be missing from both
        // results.
        for (String id : new String[] {"a", "b'c", "d"}) {
            db.execSQL("INSERT INTO raw_json VALUES (?, ?)", new Object[] {id, "json-" + id});
            db.execSQL("INSERT INTO templates VALUES (?, ?)", new Object[] {id, "template-" + id});
        }
        DatabaseConnection connection = new DatabaseConnection(db, new DatabasePoolReference(null));

        IdQueryFunction rawJson = new IdQueryFunction((byte) 1);
        rawJson.ids = ids;
        // The id with a quote is found as it is: the quote is doubled inside the SQL literal.
        assertEquals(List.of("json-a", "json-b'c"), secondColumn((Cursor) rawJson.invoke(connection)));

        IdQueryFunction templates = new IdQueryFunction((byte) 2);
        templates.ids = ids;
        assertEquals(List.of("template-a", "template-b'c"), secondColumn((Cursor) templates.invoke(connection)));
        db.close();
    }

    /**
     * Reads column index 1 of every row, closes the cursor, then sorts the values so the asserts
     * don't depend on the order SQLite returns rows.
     */
    private static List<String> secondColumn(Cursor cursor) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            values.add(cursor.getString(1));
        }
        cursor.close();
        Collections.sort(values);
        return values;
    }
}
