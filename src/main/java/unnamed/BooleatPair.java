/*
 * Immutable pair of booleans with value equality: two pairs are equal when both components match.
 * hashCode is 31·hash(first) + hash(second), so equal pairs hash alike.
 */
package unnamed;

public final class BooleatPair {
    public final boolean first;
    public final boolean second;

    public BooleatPair(boolean z, boolean z2) {
        this.first = z;
        this.second = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BooleatPair) {
                BooleatPair booleatPair = (BooleatPair) obj;
                if (this.first != booleatPair.first || this.second != booleatPair.second) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Boolean.hashCode(this.first) * 31;
        return Boolean.hashCode(this.second) + i;
    }
}
