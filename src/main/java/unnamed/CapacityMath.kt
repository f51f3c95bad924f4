package unnamed

/**
 * Sizes hash maps for a known number of entries.
 */
object CapacityMath {

    /** A capacity that holds expectedSize entries under the default load factor without a resize. */
    @JvmStatic
    fun capacityFor(expectedSize: Int): Int = when {
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1f).toInt()
        else -> Int.MAX_VALUE
    }
}
