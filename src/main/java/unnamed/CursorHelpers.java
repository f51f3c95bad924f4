package unnamed;

import android.database.Cursor;

/** Reads a column of the cursor's current row by the column's name. */
public final class CursorHelpers {
    private CursorHelpers() {
    }

    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
