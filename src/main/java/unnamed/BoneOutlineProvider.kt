package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * A rounded-rectangle outline whose corners are each rounded or square. A side whose two corners
 * are both square is pushed out by the radius, so only the rounded corners show.
 */
class BoneOutlineProvider : ViewOutlineProvider() {
    @JvmField
    var radius = 0
    @JvmField
    var roundTopLeft = false
    @JvmField
    var roundTopRight = false
    @JvmField
    var roundBottomLeft = false
    @JvmField
    var roundBottomRight = false

    override fun getOutline(view: View, outline: Outline) {
        val width = view.width
        val height = view.height
        val shift = minOf(radius, maxOf(width, height))
        val left = if (roundTopLeft || roundBottomLeft) 0 else -shift
        val top = if (roundTopLeft || roundTopRight) 0 else -shift
        val right = if (roundTopRight || roundBottomRight) width else width + shift
        val bottom = if (roundBottomLeft || roundBottomRight) height else height + shift
        outline.setRoundRect(left, top, right, bottom, radius.toFloat())
    }
}
