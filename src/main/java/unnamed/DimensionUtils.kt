package unnamed

import kotlin.math.roundToInt

/**
 * Pixel arithmetic of the views.
 */
object DimensionUtils {

    /** Rounds to the nearest whole pixel. */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
