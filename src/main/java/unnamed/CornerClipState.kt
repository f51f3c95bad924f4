package unnamed

import android.graphics.Path

/**
 * The rounded clip of a layout: the radius last applied, the clip path and the eight corner radii
 * (x and y of top-left, top-right, bottom-right, bottom-left).
 */
data class CornerClipState(
    var radius: Float = 0f,
    val clipPath: Path = Path(),
    val outline: FloatArray = FloatArray(8),
)
