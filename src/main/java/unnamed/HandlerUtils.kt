package unnamed

/**
 * Builds the successful result of a call that returns nothing, and converts dp into pixels.
 */
object HandlerUtils {
    @JvmStatic
    fun successResult(): TokenMomentumInstrument = TokenSuccess(Unit)

    /** Converts a length in dp into pixels for the given display. */
    @JvmStatic
    fun toPixels(dp: Number, metrics: android.util.DisplayMetrics): Float =
        android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)
}
