/*
 * Runs one DataSync database job chosen by kind and reports the outcome through a listener that
 * must be a DataSyncNotifier. Kind 0 creates the database through a CreateDatabaseTask when
 * DatabaseManager reports it missing. Kind 1 reads its row from the databases table and sends a
 * DatabaseInfo to the notifier's observers. Every other kind fetches a snapshot for an existing
 * database. context, databaseId, database and listener must all be set before run. An existing,
 * missing or unsynced database is reported through notifyError rather than thrown.
 */
package unnamed;

import com.yandex.datasync.WrappersObserver;
import com.yandex.datasync.YDSContext;
import com.yandex.datasync.internal.model.response.DatabaseDto;
import com.yandex.datasync.internal.model.response.SnapshotResponse;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DataSyncOperation implements Runnable2 {

    public YDSContext context;
    public String databaseId;
    public DatabaseManager database;
    public DataSyncListener listener;
    public final byte kind;

    public DataSyncOperation(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DatabaseManager database = this.database;
                YDSContext context = this.context;
                String databaseId = this.databaseId;
                if (!database.hasDatabase(context, databaseId)) {
                    // The task keeps this operation as its back-reference and is handed to the
                    // DatabaseManager to execute.
                    CreateDatabaseTask task = new CreateDatabaseTask((byte) 1);
                    task.operation = this;
                    Logger6.mark();
                    database.execute(task);
                } else {
                    String message = "databaseContext: " + context.name() + " databaseId: " + databaseId;
                    DataSyncListener listener = this.listener;
                    DatabaseExistsException exception = new DatabaseExistsException(message);
                    ((DataSyncNotifier) listener).notifyError(exception);
                }
                return;
            }
            case 1: {
                SqlDatabase sqlDatabase = this.database.open(this.context);
                String[] args = {this.databaseId};
                DatabaseDto dto;
                // The try-with-resources closes the cursor even if building the DatabaseDto
                // throws. The id is bound through the placeholder, and only the first matching row
                // is read.
                try (DatabaseCursor cursor = new DatabaseCursor(sqlDatabase.query("databases", "database_id = ? ", args, null, null))) {
                    if (!cursor.moveToFirst()) {
                        dto = null;
                    } else {
                        dto = new DatabaseDto(cursor);
                    }
                }
                DataSyncListener listener = this.listener;
                if (dto == null) {
                    DatabaseNotFoundException exception = new DatabaseNotFoundException("database not exists");
                    ((DataSyncNotifier) listener).notifyError(exception);
                } else {
                    // Repeats the notifier's timed dispatch inline: each WrappersObserver in its
                    // copy-on-write list receives the same DatabaseInfo.
                    DataSyncNotifier notifier = (DataSyncNotifier) listener;
                    notifier.getClass();
                    long nanoTime = System.nanoTime();
                    DataSyncLogger dataSyncLogger = (DataSyncLogger) notifier.Polaris;
                    dataSyncLogger.debug("started notifyDatabaseInfoRetrieved()");
                    DatabaseInfo databaseInfo = new DatabaseInfo(dto);
                    Iterator it = ((CopyOnWriteArrayList) notifier.time_until_next_bridge).iterator();
                    while (it.hasNext()) {
                        ((WrappersObserver) it.next()).notifyDatabaseInfoRetrieved(databaseInfo);
                    }
                    dataSyncLogger.debug("ended notifyDatabaseInfoRetrieved() (" + JobFactory.elapsedMillis(nanoTime) + "ms)");
                }
                return;
            }
            // Every kind other than 0 and 1, including negative bytes, runs the snapshot fetch.
            default: {
                DataSyncListener listener = this.listener;
                DatabaseManager database = this.database;
                YDSContext context = this.context;
                String databaseId = this.databaseId;
                if (database.hasDatabase(context, databaseId)) {
                    SnapshotRequest request = new SnapshotRequest(database, context, databaseId);
                    try {
                        // A SyncException from the request is passed to notifyError instead of
                        // being thrown. Any other exception still propagates out of run.
                        SnapshotResponse response = request.execute();
                        ((DataSyncNotifier) listener).notifySnapshotRetrieved(context, databaseId, response);
                    } catch (SyncException syncException) {
                        ((DataSyncNotifier) listener).notifyError(syncException);
                    }
                } else {
                    String message = "not synced: " + context + " " + databaseId;
                    NotSyncedException exception = new NotSyncedException(message);
                    ((DataSyncNotifier) listener).notifyError(exception);
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 0 has a descriptive form. The other kinds fall back to Object.toString.
        switch (kind) {
            case 0:
                return "CreateDatabaseOperation{databaseId='" + databaseId + "', databaseContext=" + context + "}";
            default:
                return super.toString();
        }
    }
}
