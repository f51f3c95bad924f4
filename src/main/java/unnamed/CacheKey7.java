/*
 * Immutable pair of type and key used as a lookup key. equals needs the same type reference and
 * Objects.equals on key, so two null keys match. hashCode combines both fields through
 * Objects.hash.
 */
package unnamed;

import java.util.Objects;

public final class CacheKey7 {
    public final EntryType type;
    public final EntryKey key;

    public CacheKey7(EntryType type, EntryKey key) {
        this.type = type;
        this.key = key;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof CacheKey7) {
            object = (CacheKey7)object;
            if (this.type == ((CacheKey7)object).type && Objects.equals(this.key, ((CacheKey7)object).key)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object[] objectArray = new Object[]{this.type, this.key};
        return Objects.hash(objectArray);
    }
}
