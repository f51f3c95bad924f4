// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): told of what the sync retrieved.
package com.yandex.datasync;

public interface WrappersObserver {
    void notifySnapshotRetrieved(Object snapshot, long revision);

    void notifyDatabaseInfoRetrieved(Object databaseInfo);

    void notifyError(Object error);
}
