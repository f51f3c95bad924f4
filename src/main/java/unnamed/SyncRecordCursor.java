/*
 * Wraps a Cursor and looks up the column indexes of nine sync record fields once, at construction,
 * so reads can go by index without repeated name lookups. Cursor.getColumnIndex returns -1 for a
 * column that is absent, so any of these fields is -1 when the query omits that column.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class SyncRecordCursor extends CursorWrapper {
    public final int createdIndex;
    public final int databaseIdIndex;
    public final int fullSnapshotIndex;
    public final int modifiedIndex;
    public final int recordsCountIndex;
    public final int revisionIndex;
    public final int sizeIndex;
    public final int syncedIndex;
    public final int titleIndex;

    public SyncRecordCursor(Cursor cursor) {
        super(cursor);
        this.recordsCountIndex = cursor.getColumnIndex("records_count");
        this.createdIndex = cursor.getColumnIndex("created");
        this.modifiedIndex = cursor.getColumnIndex("modified");
        this.databaseIdIndex = cursor.getColumnIndex("database_id");
        this.titleIndex = cursor.getColumnIndex("title");
        this.sizeIndex = cursor.getColumnIndex("size");
        this.revisionIndex = cursor.getColumnIndex("revision");
        this.syncedIndex = cursor.getColumnIndex("synced");
        this.fullSnapshotIndex = cursor.getColumnIndex("full_snapshot");
    }
}
