/*
 * Given a connection, sets a playlist row's position matched by uid and original_id, then returns
 * the changed-row count that the connection reports. Variant 0 adds a "position IS NOT ?"
 * condition, so a row that already has that position is not written and is not counted. Any other
 * variant writes unconditionally.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Runs a position update on the given connection and returns the number of rows it changed.
 */
public final class PlaylistPositionUpdater implements Function1 {

    /**
     * 0 selects the conditional update; any other value selects the unconditional one.
     */
    public final byte variant;
    public String uid;
    public long position;
    public String originalId;

    public PlaylistPositionUpdater(byte   variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            default:
                String uid =  this.uid;
                String originalId = this.originalId;
                long position = this.position;
                SQLiteConnection connection = (SQLiteConnection) p0;

                String query = "UPDATE playlist SET position=? WHERE uid=? AND original_id=?";

                SQLiteStatement m = connection.prepare(query);

                try {
                    m.bindLong(1, position);

                    m.bindText(2, uid);
                    m.bindText(3, originalId);
                    m.step();
                    // The count is read from the connection after step(), once this statement has
                    // run.
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);

                } finally {
                    // close() in finally releases the prepared statement even if binding or step()
                    // throws.
                    m.close();
                }


            case 0:
                uid =  this.uid;
                originalId = this.originalId;
                position = this.position;
                connection = (SQLiteConnection) p0;

                // IS NOT treats NULL as a comparable value. Stored 5 with new 5 updates 0 rows;
                // stored NULL with new 5 updates 1 row.
                query = "UPDATE playlist SET position=? WHERE uid=? AND original_id=? AND position IS NOT ?";

                m = connection.prepare(query);

                try {
                    m.bindLong(1, position);

                    m.bindText(2, uid);
                    m.bindText(3, originalId);
                    // The position is bound twice: once as the new value and once for the
                    // comparison.
                    m.bindLong(4, position);
                    m.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    m.close();
                }
            }

    }
}
