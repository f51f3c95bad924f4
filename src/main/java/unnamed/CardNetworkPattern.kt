/*
 * Holds a card number format as a value: CVV length, grouping intervals, space positions and
 * accepted lengths. All four fields take part in equals, hashCode and toString, and the lists are
 * compared by content.
 */
package unnamed

class CardNetworkPattern(
    @JvmField val cvvLength: Int,
    @JvmField val intervals: List<Int>,
    @JvmField val spaceIndexes: List<Int>,
    @JvmField val validLengths: List<Int>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CardNetworkPattern) {
            return false
        }
        if (this.cvvLength != other.cvvLength) {
            return false
        }
        if (this.intervals != other.intervals) {
            return false
        }
        if (this.spaceIndexes != other.spaceIndexes) {
            return false
        }
        if (this.validLengths != other.validLengths) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val seed = this.cvvLength.hashCode() * 31
        // Chains the hashes of the CVV length, intervals and space indexes with multiplier 31
        // through hashStep. The validLengths hash is then added last, without a further multiply.
        val withIntervals = HashUtils.hashStep(this.intervals, seed, 31)
        val withSpaces = HashUtils.hashStep(this.spaceIndexes, withIntervals, 31)
        return this.validLengths.hashCode() + withSpaces
    }

    override fun toString(): String {
        return "CardNetworkPattern(cvvLength=" + this.cvvLength + ", intervals=" + this.intervals + ", spaceIndexes=" + this.spaceIndexes + ", validLengths=" + this.validLengths + ")"
    }
}
