// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): told of what the sync retrieved.
package com.yandex.datasync;

public interface WrappersObserver {
    void notifySnapshotRetrieved(Object snapshot, long revision);

    void notifyDatabaseInfoRetrieved(Object databaseInfo);

    void notifyError(Object error);

    void notifyDatabaseReseted(YDSContext context, String databaseId);

    void notifyFullSyncFailed(YDSContext context);

    void notifyFullSyncSuccess(YDSContext context);

    void notifyCollectionReseted(YDSContext context, String databaseId, String collectionId);
}
