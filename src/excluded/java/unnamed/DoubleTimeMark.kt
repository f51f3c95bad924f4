/*
 * Marks a moment on a double-valued time source by storing the source's reading when the mark is
 * created. The elapsed time is the current reading minus the stored one, converted to a duration.
 * Ordering and equality both depend on `minus`, which only accepts marks from the same source
 * instance. `compareTo` throws for marks from a different source, while `equals` simply returns
 * false for them.
 */
package unnamed

import kotlin.time.AbstractDoubleTimeSource

class DoubleTimeMark(
    @JvmField val reading: Double,
    @JvmField val timeSource: AbstractDoubleTimeSource,
    offset: Long
) : ComparableMark {
    override fun elapsedNow(): Long =
        DurationMath.minus(DurationConversions.fromDouble(timeSource.b() - reading, null), 0L)

    fun minus(other: ComparableMark?): Long {
        // Marks are comparable only when both are DoubleTimeMark instances sharing one source; any
        // other case falls through to the thrown argument failure.
        if (other is DoubleTimeMark) {
            val otherSource = other.timeSource
            if (timeSource == otherSource) {
                if (DurationMath.isEqual(0L, 0L) && DurationMath.isInfinite(0L)) {
                    return 0L
                }
                val offsetDiff = DurationMath.minus(0L, 0L)
                val startedAtDiff = DurationConversions.fromDouble(reading - other.reading, null)
                // A reading difference that exactly cancels the offset difference yields a zero
                // duration.
                if (DurationMath.isEqual(startedAtDiff, DurationMath.negate(offsetDiff))) {
                    return 0L
                }
                return DurationMath.plus(startedAtDiff, offsetDiff)
            }
        }
        Failures.throwArgumentTriple("Subtracting or comparing time marks from different time sources is not possible: ", this, " and ", other)
        return 0L
    }

    override fun compareTo(other: ComparableMark): Int {
        val difference = minus(other)
        return DurationMath.compare(difference, 0L)
    }

    override fun equals(other: Any?): Boolean {
        if (other is DoubleTimeMark) {
            val otherSource = other.timeSource
            if (timeSource == otherSource) {
                val difference = minus(other)
                if (DurationMath.isEqual(difference, 0L)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The hash comes from the reading converted to a duration.
     */
    override fun hashCode(): Int =
        DurationMath.plus(DurationConversions.fromDouble(reading, null), 0L).hashCode()

    override fun toString(): String {
        throw NullPointerException()
    }
}
