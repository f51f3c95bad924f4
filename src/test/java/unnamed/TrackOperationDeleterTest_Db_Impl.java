/*
 * Supplies the Room database implementation for TrackOperationDeleterTest.Db. Its open delegate
 * creates the track_operation table, inserts four rows and accepts the schema as valid. The other
 * overrides tell Room which table to track and which to clear. Room calls createAllTables when it
 * creates a new database, so each in-memory instance starts with rows 1 to 4. onOpen initialises
 * the invalidation tracker, which watches the table named in createInvalidationTracker.
 */
package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** The implementation Room's builder looks up for TrackOperationDeleterTest.Db: four track operations. */
public final class TrackOperationDeleterTest_Db_Impl extends TrackOperationDeleterTest.Db {
    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // The version and the two hash strings are the values Room records for this schema.
        return new RoomOpenDelegate(1, "track_operation_1", "track_operation_1") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `track_operation` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `playlist_id` INTEGER, `operation` INTEGER, `position` INTEGER, `track_id` TEXT, `album_id` TEXT, `timestamp` INTEGER)");
                // Only _id and track_id get values; the other columns stay NULL, which is enough
                // because the test reads back only _id.
                SQLite.execSQL(connection, "INSERT INTO track_operation (_id, track_id) VALUES (1, 't1'), (2, 't2'), (3, 't3'), (4, 't4')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `track_operation`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Lets the invalidation tracker set itself up on the opened connection.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Returning valid with no message means no schema comparison takes place, so the
                // hand-written table is accepted as it is.
                return new ValidationResult(true, null);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker watches only track_operation, the one table created above.
        return new InvalidationTracker(this, "track_operation");
    }

    @Override
    public void clearAllTables() {
        // Clearing covers the single table this database has.
        performClear(false, "track_operation");
    }
}
