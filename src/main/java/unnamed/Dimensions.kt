package unnamed

import android.content.res.Resources
import kotlin.math.roundToInt

/** Screen size conversions. */
object Dimensions {

    /** [dp] density-independent pixels in the screen's pixels, rounded. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
