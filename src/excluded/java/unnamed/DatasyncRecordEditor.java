/*
 * Collects record handles, one per key, for a datasync store and forwards commit to its
 * FeatureHost. The four-argument constructor builds its own FeatureHost and registers itself in
 * that host's store map under key, unless an entry for key already exists. getRecord creates a
 * handle on first use and returns the same handle afterwards. deleteRecord either drops a pending
 * insert or marks the handle DELETE.
 */
package unnamed;

import com.yandex.datasync.YDSContext;
import com.yandex.datasync.internal.model.RecordChangeType;

import java.util.HashMap;

public final class DatasyncRecordEditor implements Committable {
    public RecordChangeType changeType;
    public final FeatureHost store;
    public final String key;
    public final HashMap pending;

    public DatasyncRecordEditor(FeatureHost store, String key) {
        this.store = store;
        this.key = key;
        this.pending = new HashMap();
    }

    public DatasyncRecordEditor(SyncSource syncSource, YDSContext context, String contentId, String key) {
        this(new FeatureHost(syncSource, context, contentId), key);

        // This local shadows the store field. An editor already registered under key is kept and
        // not replaced.
        HashMap store = (HashMap) this.store.store;

        if (!store.containsKey(key)) {
            store.put(key, this);
        }

    }

    public final RecordHandle getRecord(String key) {
        HashMap map = pending;

        if (!map.containsKey(key)) {
            map.put(key, new RecordHandle(this, key));
        }

        return (RecordHandle) map.get(key);
    }

    public final void deleteRecord(String recordKey) {
        RecordChangeType type = this.changeType;

        // When this editor is inserting, a pending record is simply removed. In every other case a
        // handle is created if needed and marked DELETE.
        if (RecordChangeType.INSERT.equals(type) && pending.containsKey(recordKey)) {
            pending.remove(recordKey);
        } else {
            getRecord(recordKey).changeType = RecordChangeType.DELETE;
        }

    }

    @Override
    public final void commit() {
        store.commit();
    }
}
