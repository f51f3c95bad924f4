/*
 * Cache reference that holds its value softly, so the collector may clear it under memory pressure
 * and enqueue it on the given queue. It reports itself active and not loading, ignores setValue
 * and returns 1 from getHash.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

public class SoftEntryReference extends SoftReference implements CacheReference {
    public final ReferenceEntry entry;

    public SoftEntryReference(ReferenceQueue queue, Object obj, ReferenceEntry entry) {
        super(obj, queue);
        this.entry = entry;
    }

    /**
     * Builds a fresh reference for the given queue, value and entry instead of reusing this one.
     */
    @Override
    public CacheReference copyFor(ReferenceQueue queue, Object obj, ReferenceEntry entry) {
        return new SoftEntryReference(queue, obj, entry);
    }

    @Override
    public final ReferenceEntry getEntry() {
        return this.entry;
    }

    @Override
    public int getHash() {
        return 1;
    }

    @Override
    public final void setValue(Object newValue) {
    }

    @Override
    public final Object getValueOrNull() {
        return get();
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }
}
