/*
 * Manages a local SQLite database whose schema depends on the variant byte. Variant 0 holds an
 * items cache of URLs, headers, timestamps and payloads; variant 1 holds clids, apps and entry
 * points; variant 2 holds phone-number info, feedback, call and block/allow list tables; any other
 * value holds div_card_states. SQLiteOpenHelper calls onCreate, onUpgrade and onDowngrade, and
 * each switches on the same variant. dropAllTables resets variant 2 by dropping its tables and
 * calling onCreate again. For the items cache, fromCursor turns rows read in itemColumns order
 * into DataSnapshot objects, and deleteItem removes one row by _id.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Order matters: fromCursor reads by index, with 0 as _id, 1 as url, 2 as headers, 3 as
     * add_timestamp and 4 as payload.
     */
    public static final String[] itemColumns = {"_id", "url", "headers", "add_timestamp", "payload"};

    /**
     * Set once at construction. Every lifecycle callback switches on it, so one helper instance
     * serves exactly one schema.
     */
    public final byte variant;

    public CacheDatabaseHelper(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory, int i, byte b) {
        super(context, str, cursorFactory, i);
        this.variant = b;
    }

    // Unused migration hook.
    private final void noOpMigrate(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Queries the whole table only to read its column set from the cursor, and closes the cursor
     * before any ALTER. The column is added as TEXT only when absent, which makes the step
     * repeatable: a column already added by an earlier ALTER leaves the table unchanged.
     */
    public static void addColumnIfMissing(SQLiteDatabase db, String table, String column) {
        Cursor cursorRawQuery = db.rawQuery("SELECT * FROM ".concat(table), null);
        int columnIndex = cursorRawQuery.getColumnIndex(column);
        cursorRawQuery.close();
        if (columnIndex < 0) {
            db.execSQL(CollectionHelper.concatStrings("ALTER TABLE ", table, " ADD COLUMN ", column, " TEXT;"));
        }
    }

    /**
     * A null item is ignored. The writable database is closed after the delete. If delete throws,
     * closeFinally closes the database with the error attached and the error is rethrown.
     */
    public void deleteItem(DataSnapshot item) {
        if (item == null) {
            return;
        }
        SQLiteDatabase writableDatabase = getWritableDatabase();
        try {
            writableDatabase.delete("items", "_id = ?", new String[]{String.valueOf(item.id)});
        } catch (Throwable e) {
            kotlin.io.CloseableKt.closeFinally(writableDatabase, e);
            throw e;
        }
        writableDatabase.close();
    }

    /**
     * Destroys all data in the nine variant 2 tables. The drops must come first because variant
     * 2's CREATE TABLE statements lack IF NOT EXISTS and would fail on existing tables. onCreate
     * switches on variant, so the rebuild matches the drops only when variant is 2.
     */
    public void dropAllTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS info_cache;");
        db.execSQL("DROP TABLE IF EXISTS feedback_backup;");
        db.execSQL("DROP TABLE IF EXISTS feedback_cache;");
        db.execSQL("DROP TABLE IF EXISTS preferences;");
        db.execSQL("DROP TABLE IF EXISTS call_blocking_categories_cache;");
        db.execSQL("DROP TABLE IF EXISTS phone_assistant_call_forwarding_dialog;");
        db.execSQL("DROP TABLE IF EXISTS calls_cache;");
        db.execSQL("DROP TABLE IF EXISTS blocklist;");
        db.execSQL("DROP TABLE IF EXISTS whitelist;");
        onCreate(db);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        // Variants 0 and 2 create tables without IF NOT EXISTS and so expect none to exist.
        // Variant 1 and the default tolerate tables that already exist.
        switch (this.variant) {
            case 0:
                db.execSQL("\n            CREATE TABLE items(\n            _id INTEGER PRIMARY KEY AUTOINCREMENT,\n            url TEXT NOT NULL,\n            headers TEXT,\n            add_timestamp INTEGER, \n            payload TEXT)");
                break;
            case 1:
                db.execSQL("CREATE TABLE IF NOT EXISTS clids (_id INTEGER PRIMARY KEY,identity TEXT,type TEXT,application TEXT,version INTEGER,timestamp INTEGER,clid TEXT);");
                db.execSQL("CREATE TABLE IF NOT EXISTS apps (application TEXT PRIMARY KEY,state TEXT,timestamp INTEGER);");
                db.execSQL("CREATE TABLE IF NOT EXISTS entry_points (_id INTEGER PRIMARY KEY,application TEXT,entry_point_type TEXT,entry_point_id TEXT,clid TEXT);");
                break;
            case 2:
                // dropAllTables drops exactly these nine tables, so a table added here also needs
                // a DROP there, or the recreate would fail on the table that is still present.
                db.execSQL("CREATE TABLE info_cache(phone_number TEXT NOT NULL UNIQUE, title TEXT, description TEXT, verdict TEXT, photo TEXT, type TEXT, qdata TEXT, need_feedback INTEGER DEFAULT 0, timestamp INTEGER, open_hours TEXT, map_link TEXT, self_link TEXT );");
                db.execSQL("CREATE TABLE feedback_backup(number TEXT NOT NULL UNIQUE, category TEXT NOT NULL, guid TEXT NOT NULL, timestamp TEXT NOT NULL, tags TEXT, conversation INTEGER DEFAULT 0 );");
                db.execSQL("CREATE TABLE feedback_cache(number TEXT NOT NULL UNIQUE, category TEXT NOT NULL, guid TEXT NOT NULL, timestamp TEXT NOT NULL, tags TEXT, conversation INTEGER DEFAULT 0 );");
                db.execSQL("CREATE TABLE preferences(key TEXT PRIMARY KEY NOT NULL, value TEXT NOT NULL);");
                db.execSQL("CREATE TABLE call_blocking_categories_cache(key TEXT NOT NULL UNIQUE, title TEXT, description TEXT, verdicts TEXT, enabled INTEGER DEFAULT 0 );");
                db.execSQL("CREATE TABLE phone_assistant_call_forwarding_dialog(forwarding TEXT NOT NULL UNIQUE, dialog_state TEXT NOT NULL, forward_enabled INTEGER DEFAULT 0, timestamp INTEGER);");
                db.execSQL("CREATE TABLE calls_cache(id INTEGER PRIMARY KEY AUTOINCREMENT, guid TEXT NOT NULL UNIQUE, number TEXT NOT NULL, date INTEGER, type INTEGER, duration INTEGER, country_iso TEXT, source TEXT DEFAULT 'phone', unknown INTEGER DEFAULT 1 );");
                db.execSQL("CREATE TABLE blocklist (number TEXT NOT NULL UNIQUE, name TEXT);");
                db.execSQL("CREATE TABLE whitelist (number TEXT NOT NULL UNIQUE, name TEXT);");
                break;
            default:
                // The unique index allows at most one state row for each pair of card_id and path.
                db.execSQL("CREATE TABLE IF NOT EXISTS `div_card_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_id` TEXT NOT NULL, `path` TEXT NOT NULL, `state_id` TEXT NOT NULL, `modification_time` INTEGER NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_div_card_states_card_id_path` ON `div_card_states` (`card_id`, `path`)");
                break;
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (this.variant) {
            case 1:
                try {
                    // Variant 1 walks i from oldVersion down to newVersion inclusive inside one
                    // transaction, so a failing step rolls back every earlier one. Example:
                    // oldVersion 4, newVersion 2 does nothing at 4, rebuilds entry_points at 3 and
                    // rebuilds apps at 2.
                    db.beginTransaction();
                    int i = oldVersion;
                    while (i >= newVersion) {
                        // Reaching 1 hands over to the framework default, which refuses downgrades
                        // by throwing; the transaction then ends without being marked successful.
                        if (i == 1) {
                            super.onDowngrade(db, oldVersion, newVersion);
                        } else if (i != 2) {
                            if (i == 3) {
                                // Rebuilds entry_points with an INTEGER type column by copying,
                                // because SQLite's ALTER TABLE cannot change a column's type. bar,
                                // widget, launcher and label become 0 to 3, and any other name
                                // becomes 2.
                                db.execSQL("ALTER TABLE entry_points RENAME TO entry_points_old");
                                db.execSQL("CREATE TABLE IF NOT EXISTS entry_points (_id INTEGER PRIMARY KEY,application TEXT,entry_point_type INTEGER,entry_point_id TEXT,clid TEXT);");
                                db.execSQL("INSERT INTO entry_points (application,entry_point_type,entry_point_id,clid) SELECT application, CASE entry_point_type WHEN \"bar\" THEN 0 WHEN \"widget\" THEN 1 WHEN \"launcher\" THEN 2 WHEN \"label\" THEN 3 ELSE 2 END ,entry_point_id,clid FROM entry_points_old");
                                db.execSQL("DROP TABLE entry_points_old");
                            }
                        } else {
                            // Copies apps into a table without the timestamp column; copying and
                            // dropping is how the column is removed.
                            db.execSQL("ALTER TABLE apps RENAME TO apps_old");
                            db.execSQL("CREATE TABLE IF NOT EXISTS apps (application TEXT PRIMARY KEY,state TEXT);");
                            db.execSQL("INSERT INTO apps (application,state) SELECT application,state FROM apps_old");
                            db.execSQL("DROP TABLE apps_old");
                        }
                        i--;
                    }
                    db.setTransactionSuccessful();
                    return;
                } finally {
                    db.endTransaction();
                }
            case 2:
                // Variant 2 keeps no data across a downgrade.
                dropAllTables(db);
                return;
            default:
                super.onDowngrade(db, oldVersion, newVersion);
                return;
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (this.variant) {
            case 0:
                // Variant 0 has one step: a database at version 1 gains the payload column, and
                // any other oldVersion is left as it is.
                if (oldVersion == 1) {
                    db.execSQL("\n            ALTER TABLE items ADD COLUMN payload TEXT;\n        ");
                }
                return;
            case 1:
                // Variant 1 applies each step from oldVersion + 1 up to newVersion in order; for
                // example, going from 1 to 4 runs steps 2, 3 and 4.
                for (int i2 = oldVersion + 1; i2 <= newVersion; i2++) {
                    if (i2 == 2) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS entry_points (_id INTEGER PRIMARY KEY, application TEXT, entry_point_type INTEGER, entry_point_id TEXT, clid TEXT);");
                    } else if (i2 == 3) {
                        // Every existing apps row gets this same current time as its timestamp,
                        // because the update has no where clause.
                        long jCurrentTimeMillis = System.currentTimeMillis();
                        try {
                            db.beginTransaction();
                            db.execSQL("ALTER TABLE apps ADD timestamp INTEGER;");
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("timestamp", Long.valueOf(jCurrentTimeMillis));
                            db.update("apps", contentValues, null, null);
                            db.setTransactionSuccessful();
                        } catch (SQLiteException e) {
                            throw e;
                        } finally {
                            db.endTransaction();
                        }
                    } else if (i2 == 4) {
                        try {
                            db.beginTransaction();
                            db.execSQL("ALTER TABLE entry_points RENAME TO entry_points_old");
                            db.execSQL("CREATE TABLE IF NOT EXISTS entry_points (_id INTEGER PRIMARY KEY,application TEXT,entry_point_type TEXT,entry_point_id TEXT,clid TEXT);");
                            // Converts integer entry point types back to names, with any unknown
                            // value becoming launcher. Each step runs in its own transaction.
                            db.execSQL("INSERT INTO entry_points (application,entry_point_type,entry_point_id,clid) SELECT application, CASE entry_point_type WHEN 0 THEN \"bar\" WHEN 1 THEN \"widget\" WHEN 2 THEN \"launcher\" WHEN 3 THEN \"label\" ELSE \"launcher\" END ,entry_point_id,clid FROM entry_points_old");
                            db.execSQL("DROP TABLE entry_points_old");
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    }
                }
                return;
            case 2:
                try {
                    // Databases older than version 4 are not migrated but dropped and recreated.
                    // From version 4 on, each block runs when oldVersion is below its threshold,
                    // so the blocks chain: oldVersion 11 runs the blocks for 12, 13, 14 and 15.
                    if (oldVersion >= 4) {
                        if (oldVersion < 5) {
                            db.execSQL("DROP TABLE IF EXISTS `feedback_cache`;");
                            db.execSQL("CREATE TABLE `feedback_cache` (`number` TEXT NOT NULL UNIQUE, `category` TEXT NOT NULL, `guid` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `tags` TEXT )");
                        }
                        if (oldVersion < 6) {
                            db.execSQL("ALTER TABLE `feedback_cache` ADD COLUMN `conversation` INTEGER DEFAULT 0;");
                            db.execSQL("DROP TABLE IF EXISTS feedback_backup;");
                            db.execSQL("CREATE TABLE feedback_backup(number TEXT NOT NULL UNIQUE, category TEXT NOT NULL, guid TEXT NOT NULL, timestamp TEXT NOT NULL, tags TEXT, conversation INTEGER DEFAULT 0 );");
                        }
                        if (oldVersion < 7) {
                            db.execSQL("ALTER TABLE `info_cache` ADD COLUMN `verdict` TEXT;");
                            db.execSQL("CREATE TABLE call_blocking_categories_cache(key TEXT NOT NULL UNIQUE, title TEXT, description TEXT, verdicts TEXT, enabled INTEGER DEFAULT 0 );");
                        }
                        if (oldVersion < 8) {
                            db.execSQL("CREATE TABLE phone_assistant_call_forwarding_dialog(forwarding TEXT NOT NULL UNIQUE, dialog_state TEXT NOT NULL, forward_enabled INTEGER DEFAULT 0, timestamp INTEGER);");
                        }
                        if (oldVersion < 9) {
                            db.execSQL("CREATE TABLE `calls_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `guid` TEXT NOT NULL UNIQUE, `number` TEXT NOT NULL, `date` INTEGER, `type` INTEGER, `duration` INTEGER, `country_iso` TEXT, `unknown` INTEGER DEFAULT 1 );");
                        }
                        if (oldVersion < 10) {
                            db.execSQL("CREATE TABLE blocklist (number TEXT NOT NULL UNIQUE, name TEXT);");
                        }
                        if (oldVersion < 11) {
                            db.execSQL("ALTER TABLE `calls_cache` ADD COLUMN `source` TEXT DEFAULT 'phone';");
                        }
                        if (oldVersion < 12) {
                            db.execSQL("ALTER TABLE `info_cache` ADD COLUMN `open_hours` TEXT;");
                            db.execSQL("ALTER TABLE `info_cache` ADD COLUMN `map_link` TEXT;");
                            db.execSQL("ALTER TABLE `info_cache` ADD COLUMN `self_link` TEXT;");
                        }
                        if (oldVersion < 13) {
                            // When the block for 12 has just run, these columns already exist and
                            // nothing changes. Starting from oldVersion 12, only the columns that
                            // are absent are added.
                            addColumnIfMissing(db, "info_cache", "open_hours");
                            addColumnIfMissing(db, "info_cache", "map_link");
                            addColumnIfMissing(db, "info_cache", "self_link");
                        }
                        if (oldVersion < 14) {
                            addColumnIfMissing(db, "blocklist", "name");
                        }
                        if (oldVersion < 15) {
                            db.execSQL("CREATE TABLE whitelist (number TEXT NOT NULL UNIQUE, name TEXT);");
                            return;
                        }
                        return;
                    }
                    dropAllTables(db);
                    return;
                } catch (SQLiteException unused) {
                    dropAllTables(db);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Builds a DataSnapshot from the cursor's current row, relying on the index order of
     * itemColumns. A null headers column yields an empty map.
     */
    public static DataSnapshot fromCursor(Cursor cursor) {
        List listL0;
        Uri uri = Uri.parse(cursor.getString(1));
        String string2 = cursor.getString(2);
        Map map = kotlin.collections.MapsKt.emptyMap();
        // Headers are stored as NUL-separated entries, each a tab-separated name/value pair.
        if (string2 != null && !(listL0 = StringsKt.split(string2, new char[]{(char) 0}, false, 0)).isEmpty()) {
            ArrayMap arrayMap = new ArrayMap(listL0.size());
            int size = listL0.size();
            for (int i = 0; i < size; i++) {
                // Only the first two tab-separated pieces count. "Accept\tjson" maps Accept to
                // json, an entry with no tab maps its name to an empty string, and any piece after
                // a second tab is dropped.
                List listL02 = StringsKt.split((CharSequence) listL0.get(i), new char[]{'\t'}, false, 0);
                if (listL02.size() == 1) {
                    arrayMap.put(listL02.get(0), "");
                } else {
                    arrayMap.put(listL02.get(0), listL02.get(1));
                }
            }
            map = arrayMap;
        }
        // A null or empty payload gives a null JSON object. A payload that fails to parse also
        // yields null rather than an error.
        String string3 = cursor.isNull(4) ? null : cursor.getString(4);
        JSONObject jSONObject = null;
        if (string3 != null && string3.length() > 0) {
            try {
                jSONObject = new JSONObject(string3);
            } catch (JSONException e) {
                e.toString();
            }
        }
        // The arguments are the parsed url, the header map, the payload JSON, add_timestamp from
        // column 3 and the row id from column 0.
        return new DataSnapshot(uri, map, jSONObject, cursor.getLong(3), cursor.getLong(0));
    }
}
