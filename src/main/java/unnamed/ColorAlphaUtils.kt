package unnamed

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

object ColorAlphaUtils {
    /** The colour with its alpha scaled by the fraction: 0.08 of an opaque colour gives 20 of 255. */
    @JvmStatic
    fun withAlpha(color: Int, fraction: Float): Int =
        ColorUtils.setAlphaComponent(color, (Color.alpha(color) * fraction).roundToInt())
}
