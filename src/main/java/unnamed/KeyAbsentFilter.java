/*
 * Predicate over StoreEntry values that returns true when the entry's key is not yet in the
 * store's entries map. It serves as a one-argument Kotlin function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyAbsentFilter extends kotlin.jvm.internal.Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Both branches run the same test, so kind does not change the result.
        switch (kind) {
            case 0:
                StoreEntry entry = (StoreEntry) obj;
                EntryStore entryStore = this.store;
                return Boolean.valueOf(!entryStore.entries.containsKey(entry.key));
            default:
                StoreEntry entry2 = (StoreEntry) obj;
                EntryStore entryStore2 = this.store;
                return Boolean.valueOf(!entryStore2.entries.containsKey(entry2.key));
        }
    }

    public KeyAbsentFilter(EntryStore entryStore, byte b) {
        // Arity 1 for the Lambda base class.
        super(1);
        this.kind = b;
        this.store = entryStore;
    }

    public final byte kind;
    public final EntryStore store;
}
