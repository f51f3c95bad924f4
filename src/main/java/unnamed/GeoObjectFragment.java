/*
 * Model with __typename, id and name, plus a static FIELDS table describing those three fields.
 * Equality compares all three. typename and name must be non-null for equals and hashCode.
 */
package unnamed;

public final class GeoObjectFragment {
    public static final Record[] FIELDS;
    public String typename;
    public int id;
    public String name;

    static {
        // Entries follow the declared order __typename, id, name. The first argument is 1 for both
        // string fields and 2 for id.
        FIELDS = new Record[] {
            new Record(1, "__typename", "__typename", kotlin.collections.MapsKt.emptyMap(), false, kotlin.collections.EmptyList.INSTANCE),
            new Record(2, "id", "id", kotlin.collections.MapsKt.emptyMap(), false, kotlin.collections.EmptyList.INSTANCE),
            new Record(1, "name", "name", kotlin.collections.MapsKt.emptyMap(), false, kotlin.collections.EmptyList.INSTANCE)
        };
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GeoObjectFragment) {
                GeoObjectFragment other = (GeoObjectFragment) obj;
                if (typename.equals(other.typename) && id == other.id && name.equals(other.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = typename.hashCode();
        // typename's hash, multiplied by 31, is passed to HashUtils.combine together with id, and
        // name's hash is added to that result.
        return name.hashCode() + HashUtils.combine(this.id, hashCode * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GeoObjectFragment(__typename=");
        sb.append(typename);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        return TextUtils2.finish(sb, name, ")");
    }
}
