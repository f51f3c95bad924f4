/*
 * Keeps blocked phone numbers, with optional names, in the SQLite "blocklist" table reached
 * through the given SQLiteOpenHelper. add and remove both call contains first. add of a number
 * already present returns true without changing its name, and remove of an absent number returns
 * false. Exceptions from the insert or delete are logged through ComponentRegistry5 and reported
 * as false.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ru.yandex.aon.library.common.domain.models.PhoneNumber;

public final class BlockedNumberStore {
    public SQLiteOpenHelper dbHelper;
    public String blocklistTable;

    public final boolean add(PhoneNumber phoneNumber, String str) {
        if (contains(phoneNumber)) {
            return true;
        }
        // A null name is stored as SQL NULL explicitly.
        ContentValues values = new ContentValues();
        values.put("number", phoneNumber.getValue());
        if (str != null) {
            values.put("name", str);
        } else {
            values.putNull("name");
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            // The insert and commit share one transaction that always ends in finally.
            db.insertWithOnConflict("blocklist", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            // setTransactionSuccessful is reached only if the insert returns, so endTransaction
            // commits it. After an exception the transaction rolls back. CONFLICT_REPLACE replaces
            // a row that clashes on a unique constraint.
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            ComponentRegistry5.defaultParser.logThrowable(e);
            return false;
        } finally {
            db.endTransaction();
        }
    }

    public final boolean remove(PhoneNumber phoneNumber) {
        if (contains(phoneNumber)) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            try {
                // The delete runs without a transaction. It returns true only when at least one
                // row was removed, and a zero count falls through to false.
                int deleted = db.delete("blocklist", "number = ?", new String[]{phoneNumber.getValue()});
                if (deleted > 0) {
                    return true;
                }
            } catch (Exception e) {
                ComponentRegistry5.defaultParser.logThrowable(e);
                return false;
            }
        }
        return false;
    }

    public final boolean contains(PhoneNumber phoneNumber) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String[] selectionArgs = {phoneNumber.getValue()};
        // The query only tests existence: moveToNext on a fresh cursor is true when at least one
        // row matches.
        Cursor c = db.query("blocklist", null, "number=?", selectionArgs, null, null, null);
        boolean hasNext;
        try {
            hasNext = c.moveToNext();
        } catch (Throwable e) {
            kotlin.io.CloseableKt.closeFinally(c, e);
            throw e;
        }
        c.close();
        return hasNext;
    }
}
