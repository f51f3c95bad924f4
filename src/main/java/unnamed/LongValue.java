/*
 * Serializable wrapper for one long; equality and hashing use rawValue alone.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class LongValue {
    public static final LongValueCompanion Companion = new LongValueCompanion();

    public long rawValue;

    public LongValue(long j) {
        this.rawValue = j;
    }

    /**
     * Two LongValues are equal exactly when their rawValue numbers match.
     */
    @Override
    public final boolean equals(Object other) {
        boolean z;
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongValue)) {
            return false;
        }
        long j = this.rawValue;
        long j2 = ((LongValue) other).rawValue;
        LongValueCompanion configSerializerCompanion = SwipeLineColor.Companion;
        if (j == j2) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Long.hashCode folds the high 32 bits into the low 32 bits with XOR, so equal values hash
     * alike.
     */
    @Override
    public final int hashCode() {
        LongValueCompanion configSerializerCompanion = SwipeLineColor.Companion;
        return Long.hashCode(this.rawValue);
    }

    /**
     * Leaves rawValue at 0, the Java default for a long field.
     */
    public LongValue() {
    }
}
