/*
 * Deletes the track_operation rows whose _id is in the given list. It builds the statement with
 * one placeholder per element, then hands it, with the list as arguments, to Room's suspending
 * runner. The call returns the suspend marker when it suspends and Unit otherwise.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;

public final class TrackOperationDeleter {
    public QueryExecutor executor;
    public DatabaseRef database;

    public final Object deleteTracks(List list, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        StringBuilder builder = TextUtils2.newBuilder("DELETE FROM track_operation WHERE _id IN (");
        // Three ids give IN (?,?,?), bound in list order from query.args.
        androidx.room.util.StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        String sql = builder.toString();
        DatabaseRef database = this.database;
        QueryBlock query = new QueryBlock((byte) 5);
        query.sql = sql;
        query.args = list;
        Logger6.checkpoint();
        Object result = androidx.room.util.DBUtil.performSuspending(database, false, true, query, continuationBase);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
