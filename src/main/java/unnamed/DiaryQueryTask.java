/*
 * Runs one of two SQLite operations on a given connection, chosen by kind, with the id field as
 * the bound parameter. Kind 0 deletes the track operations of a playlist, and any other kind loads
 * a single diary upload row as an entity. id must be set before invoke, since the constructor does
 * not take it.
 */
package unnamed;

import com.yandex.passport.internal.database.diary.DiaryUploadEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiaryQueryTask implements Function1 {
    public long id;
    public final byte kind;

    public DiaryQueryTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                String str = "DELETE FROM track_operation WHERE playlist_id = ?";
                androidx.sqlite.SQLiteStatement statement = connection.prepare(str);
                try {
                    // The statement is closed on both the normal and the failing path, and
                    // exceptions are rethrown after closing.
                    statement.bindLong(1, this.id);
                    statement.step();
                    statement.close();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
            default:
                androidx.sqlite.SQLiteConnection queryConnection = (androidx.sqlite.SQLiteConnection) obj;
                String str2 = "SELECT * from diary_upload WHERE id = ?";
                androidx.sqlite.SQLiteStatement queryStatement = queryConnection.prepare(str2);
                try {
                    queryStatement.bindLong(1, this.id);
                    // Column indices are resolved before stepping, so a missing column throws
                    // immediately.
                    int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(queryStatement, "id");
                    int uploadedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(queryStatement, "uploadedAt");
                    // A missing row is an error rather than a null result, and only the first row
                    // is read.
                    if (!queryStatement.step()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.yandex.passport.`internal`.database.diary.DiaryUploadEntity'.");
                    }
                    DiaryUploadEntity entity = new DiaryUploadEntity(queryStatement.getLong(idIndex), queryStatement.getLong(uploadedAtIndex));
                    queryStatement.close();
                    return entity;
                } catch (Throwable th2) {
                    queryStatement.close();
                    throw th2;
                }
        }
    }
}
