/*
 * Opens an in-memory Room database of the nested Db type, whose implementation seeds four rows
 * with _id 1 to 4, and runs TrackOperationDeleter.deleteTracks for ids 1 and 3 inside runBlocking.
 * A second runBlocking reads the remaining ids through DBUtil.performSuspending and expects 2 and
 * 4. That result shows that exactly the listed ids were removed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TrackOperationDeleter deletes the track_operation rows whose _id is in the list, and no others. */
@RunWith(RobolectricTestRunner.class)
public class TrackOperationDeleterTest {
    /** A Room database with the track_operation table (its implementation is TrackOperationDeleterTest_Db_Impl). */
    public abstract static class Db extends DatabaseRef {
    }

    @Test
    public void onlyTheListedOperationsAreDeleted() throws Exception {
        // allowMainThreadQueries lets Room accept the work that runBlocking runs on the test
        // thread.
        Db db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Db.class).allowMainThreadQueries().build();
        TrackOperationDeleter deleter = new TrackOperationDeleter();
        deleter.database = db;
        // deleteTracks is a suspend function called from Java, so the continuation that
        // runBlocking supplies is passed as its last argument, cast to the type the method
        // declares.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) ->
                deleter.deleteTracks(Arrays.asList(1L, 3L), (ContinuationImpl) completion));

        // Reading through the same Room instance matters, because an in-memory database exists
        // only for that instance.
        List<Long> left = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) ->
                androidx.room.util.DBUtil.performSuspending(db, true, false, TrackOperationDeleterTest::ids, completion));
        assertEquals(Arrays.asList(2L, 4L), left);
        // Closing releases the in-memory database, and its rows are gone with it.
        db.close();
    }

    /**
     * Steps through the rows collecting column 0; finally closes the statement even if a step
     * throws.
     */
    private static List<Long> ids(SQLiteConnection connection) {
        // ORDER BY makes the result comparable with the list [2, 4] whatever order the rows are
        // stored in.
        SQLiteStatement statement = connection.prepare("SELECT _id FROM track_operation ORDER BY _id");
        try {
            List<Long> ids = new ArrayList<>();
            while (statement.step()) {
                ids.add(statement.getLong(0));
            }
            return ids;
        } finally {
            statement.close();
        }
    }
}
