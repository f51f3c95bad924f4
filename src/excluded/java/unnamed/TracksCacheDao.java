/*
 * Reads and deletes tracks_cache rows by track id. Each method builds an IN clause sized by
 * ids.size(), passes the list as the statement's arguments, and runs it through
 * runBlockingWithContext, whose result is returned.
 */
package unnamed;

import java.util.List;

public final class TracksCacheDao {
    public DatabaseRef database;
    public DispatcherProvider dispatcher;

    /**
     * The clause size and the bound arguments both come from ids, so they match; ids are bound in
     * list order.
     */
    public final void deleteTracks(List ids) {
        StringBuilder sql = TextUtils2.newBuilder("DELETE FROM tracks_cache WHERE track_id IN (");
        SqlPlaceholders.append(ids.size(), sql);
        String sqlParams = sql.append(")").toString();

        DatabaseRef database = this.database;
        // Apart from the SQL, the only differences from getTracks are this StatementBlock byte
        // code and the two flags given to runBlockingWithContext.
        StatementBlock block = new StatementBlock((byte) 8);
        block.sql = sqlParams;
        block.args = ids;
        Logger6.mark();
        IntentHelper.runBlockingWithContext(database, false, true, block);
    }

    public final List getTracks(List ids) {
        StringBuilder sql = TextUtils2.newBuilder("SELECT * FROM tracks_cache WHERE track_id IN (");
        SqlPlaceholders.append(ids.size(), sql);
        String sqlParams = sql.append(")").toString();

        DatabaseRef database = this.database;
        StatementBlock block = new StatementBlock((byte) 7);
        block.sql = sqlParams;
        block.args = ids;
        Logger6.mark();
        // The rows come back as the runner's result cast to List.
        return (List) IntentHelper.runBlockingWithContext(database, true, false, block);
    }
}
