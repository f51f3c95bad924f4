/*
 * Serializable wrapper around one long. Equality and hash use only that value, so two instances
 * holding 5 compare equal and hash alike.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class LongValue2 {
    public static final LongValueCompanion Companion = new LongValueCompanion();
    public long value;

    public LongValue2(long j) {
        this.value = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongValue2)) {
            return false;
        }
        long j = this.value;
        long j2 = ((LongValue2) obj).value;
        // The companion access only touches ScrollableSuggestsTextColor's companion and has no
        // effect on the comparison.
        ScrollableSuggestsTextColor.Companion.getClass();
        return j == j2;
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        ScrollableSuggestsTextColor.Companion.getClass();
        return Long.hashCode(j);
    }

    /**
     * No-argument constructor that leaves value at 0.
     */
    public LongValue2() {
    }
}
