package unnamed

import kotlin.math.roundToInt

/**
 * Pixel arithmetic of the views. Open, as BaseSpec extends it.
 */
open class DimensionUtils {
    companion object {
        /** Rounds to the nearest whole pixel. */
        @JvmStatic
        fun roundToInt(value: Float): Int = value.roundToInt()

        /** A constant that callers read before a conversion, so that this class is loaded. */
        @JvmField
        val marker: Int = 0
    }
}
