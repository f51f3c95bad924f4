/*
 * On flush, commits the batch store's primary and secondary entry values, unless the store is
 * closed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class StoreFlusher implements FlushCallback {

    public BatchStore store;

    @Override
    public final void onFlush() {
        BatchStore batchStore = this.store;
        if (batchStore.closed) {
            return;
        }
        // Both value collections are copied into lists, so the commit receives fixed snapshots
        // even if the maps change later.
        batchStore.commit(CollectionsKt.toList(batchStore.primaryEntries.values()), CollectionsKt.toList(batchStore.secondaryEntries.values()));
    }
}
