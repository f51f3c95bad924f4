// Replaces the FBReader text engine (org.fbreader, not served): the store of the reader's settings in SQLite.
package org.fbreader.config;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import java.util.List;

public final class ConfigProvider {
    private ConfigProvider() {
    }

    /** Inserts or replaces each row of values in the config table. */
    public static void a(List<ContentValues> rows, ContentValues values, SQLiteDatabase db) {
        if (db == null) {
            return;
        }
        rows.add(values);
        for (ContentValues row : rows) {
            db.insertWithOnConflict("config", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        }
        rows.clear();
    }
}
