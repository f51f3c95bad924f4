/*
 * Holds a key and value with links to the neighbouring entries; the fields are set directly,
 * setValue refuses changes, and equality and hashing follow the Map.Entry contract by key and
 * value.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** One entry of SafeIterableMap, linked to the entries before and after it. */
public final class Node implements Map.Entry {
    public Object key;
    public Object value;
    public Node next;
    public Node prev;

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        // Values change only through the public field, never through the entry interface.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        // Compares against any Map.Entry, not only Node; Objects.equals lets a null key or value
        // match null.
        return Objects.equals(this.key, entry.getKey()) && Objects.equals(this.value, entry.getValue());
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.key) ^ Objects.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
