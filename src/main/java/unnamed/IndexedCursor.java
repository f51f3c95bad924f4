/*
 * Cursor wrapper that adds three int fields for column indices, 0 until set; cursor calls go to
 * the wrapped cursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class IndexedCursor extends CursorWrapper {
    public int idColumn;
    public int nameColumn;
    public int valueColumn;

    public IndexedCursor(Cursor cursor) {
        super(cursor);
    }
}
