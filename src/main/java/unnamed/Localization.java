/*
 * A value object holding typename, key and value strings. FIELDS describes three response fields
 * named "__typename", "key" and "val", in that order. equals and hashCode use all three strings,
 * and toString labels value as val_.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class Localization {

    public static final Record[] FIELDS;
    public String key;
    public String typename;
    public String value;

    static {
        java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        EmptyList emptyList = EmptyList.INSTANCE;
        // The three records are built with the same leading 1, the same empty map, false and the
        // same empty list; only the names differ.
        FIELDS = new Record[]{new Record(1, "__typename", "__typename", emptyMap, false, emptyList), new Record(1, "key", "key", emptyMap, false, emptyList), new Record(1, "val", "val", emptyMap, false, emptyList)};
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Localization)) {
            return false;
        }
        Localization localization = (Localization) o;
        // All three fields must be non-null. A null field throws NullPointerException here and in
        // hashCode.
        return this.typename.equals(localization.typename) && this.key.equals(localization.key) && this.value.equals(localization.value);
    }

    @Override
    public final int hashCode() {
        // Combines the values as (typename·31 + key)·31 + value using int arithmetic, so overflow
        // wraps, and equal objects always get equal hashes.
        return (((this.typename.hashCode() * 31) + this.key.hashCode()) * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Localization(__typename=").append(this.typename).append(", key=").append(this.key)
                .append(", val_=").append(this.value).append(")").toString();
    }
}
