// Replaces the FBReader text engine (org.fbreader, not served): the store of the reader's settings in SQLite.
package org.fbreader.config;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import java.util.List;

public final class ConfigProvider {
    private ConfigProvider() {
    }

    /** Writes the values under each of the names, replacing rows that are there. */
    public static void a(List<String> names, ContentValues values, SQLiteDatabase db) {
        if (db == null || names == null || values == null) {
            return;
        }
        for (String name : names) {
            ContentValues row = new ContentValues(values);
            row.put("name", name);
            db.insertWithOnConflict("config", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
