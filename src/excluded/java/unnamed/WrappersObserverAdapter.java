/*
 * Gives every WrappersObserver callback an empty body, so subclasses override only what they need.
 * The first four callbacks can be overridden. The last four are final, so subclasses can never
 * react to full-sync success, database lists, collection snapshots or collection resets.
 */
package unnamed;

import com.yandex.datasync.WrappersObserver;
import com.yandex.datasync.YDSContext;

public abstract class WrappersObserverAdapter implements WrappersObserver {
    @Override
    public void notifyDatabaseInfoRetrieved(DatabaseInfo dbInfo) {
    }

    @Override
    public void notifyDatabaseReseted(YDSContext ydsContext, String databaseId) {
    }

    @Override
    public void notifyDatabaseSynced(DatabaseInfo dbInfo) {
    }

    @Override
    public void notifyFullSyncFailed(YDSContext ydsContext) {
    }

    @Override
    public final void notifyFullSyncSuccess(YDSContext ydsContext) {
    }

    @Override
    public final void notifyDatabaseListRetrieved(DatabaseList dbList) {
    }

    @Override
    public final void notifyCollectionRetrieved(CollectionSnapshot collection, long revision) {
    }

    @Override
    public final void notifyCollectionReseted(YDSContext ydsContext, String databaseId, String collectionId) {
    }
}
