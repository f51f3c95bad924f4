/*
 * Holds seven dimension integers, two of which are nullable, as an immutable value. Equality
 * compares all seven fields. The hash folds them in with a 31 multiplier, and a null optional
 * field contributes 0.
 */
package unnamed

class DimensionSpec(
    @JvmField val valueA: Int,
    @JvmField val valueB: Int,
    @JvmField val valueC: Int,
    @JvmField val optionalD: Int?,
    @JvmField val valueE: Int,
    @JvmField val valueF: Int,
    @JvmField val optionalG: Int?,
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is DimensionSpec) {
                // Nullable fields compare with `==`, so a null value equals only another null.
                if (valueA == other.valueA && valueB == other.valueB && valueC == other.valueC &&
                    optionalD == other.optionalD && valueE == other.valueE && valueF == other.valueF &&
                    optionalG == other.optionalG
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val i = valueA.hashCode() * 31
        val d = HashUtils.mixInt(valueB, i, 31)
        val d1 = HashUtils.mixInt(valueC, d, 31)
        // A null optionalD adds 0 before the multiply; optionalG is treated the same way in the
        // last step.
        val i1 = (d1 + (optionalD?.hashCode() ?: 0)) * 31
        val d3 = HashUtils.mixInt(valueE, i1, 31)
        val d4 = HashUtils.mixInt(valueF, d3, 31)
        return (optionalG?.hashCode() ?: 0) + d4
    }
}
