/*
 * Immutable pair of longs with value equality; ZERO holds both components as 0.
 */
package unnamed;

public final class LongPair {
    public static final LongPair ZERO = new LongPair(0L, 0L);
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public final long getFirst() {
        return this.first;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair longPair = (LongPair) obj;
        // first is compared through LongComparisons.equal and second with ==.
        return LongComparisons.equal(this.first, longPair.first) && this.second == longPair.second;
    }

    public final int hashCode() {
        // The first component's hash is weighted by 31: for (1, 2) the result is 31 + 2 = 33.
        return Long.hashCode(this.second) + (Long.hashCode(this.first) * 31);
    }
}
