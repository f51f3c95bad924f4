/*
 * Contract for a hashed cache value holder tied to a ReferenceEntry; copyFor rebinds it to a new
 * queue, value and entry.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface CacheReference {
    int getHash();

    Object get();

    ReferenceEntry getEntry();

    boolean isActive();

    boolean isLoading();

    void setValue(Object value);

    Object getValueOrNull();

    CacheReference copyFor(
        ReferenceQueue queue,
        Object value,
        ReferenceEntry entry
    );
}
