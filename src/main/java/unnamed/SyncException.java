/*
 * Checked exception that pairs a SyncError with its IOException cause; the message reads "sync
 * failed " followed by the error.
 */
package unnamed;

import java.io.IOException;

public final class SyncException extends Exception {

    public final SyncError syncState;

    public SyncException(SyncError syncError, IOException iOException) {
        super("sync failed " + syncError, iOException);
        this.syncState = syncError;
    }
}
