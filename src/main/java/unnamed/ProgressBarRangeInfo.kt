/*
 * Immutable progress value with its range and step count, compared by all three fields.
 */
package unnamed

class ProgressBarRangeInfo(
    val current: Float,
    val range: ClosedFloatingPointRange<Float>,
    val steps: Int
) {
    init {
        // Rejecting NaN keeps equals reflexive, since NaN == NaN is false for the current value.
        require(!current.isNaN()) { "current must not be NaN" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ProgressBarRangeInfo &&
            current == other.current &&
            range == other.range &&
            steps == other.steps
    }

    override fun hashCode(): Int {
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        result = 31 * result + steps
        return result
    }


    override fun toString(): String = "ProgressBarRangeInfo(current=$current, range=$range, " +
        "steps=$steps)"

    companion object {
        /**
         * Shared instance for zero progress over the empty range 0..0 with no steps.
         */
        val ZERO = ProgressBarRangeInfo(0f, 0f..0f, 0)
    }
}
