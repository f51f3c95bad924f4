/*
 * Item key identified by one int index. Two keys are equal when their indexes match, the hash uses
 * Integer.hashCode, and the text wraps the index in "ByIndex(index=" and ")".
 */
package unnamed;

public final class IndexKey implements ItemKey2 {
    public int index;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexKey) || this.index != ((IndexKey) obj).index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return TextUtils2.wrap(this.index, "ByIndex(index=", ")");
    }
}
