package com.yandex.suggest.omnibox

import android.graphics.Canvas
import android.graphics.Picture
import com.yandex.suggest.omnibox.animations.ViewBounds

/**
 * A recording of the query text as it was drawn, with the text it shows. Two pictures match when
 * they show the same text.
 */
internal class QueryTextPicture(val text: String, val picture: Picture) {

    fun matches(other: QueryTextPicture): Boolean = text == other.text

    /**
     * Draws the recording at the given opacity (0..1), clipped to the size of the bounds; at 0 it
     * draws nothing.
     */
    fun draw(canvas: Canvas, alpha: Float, bounds: ViewBounds) {
        if (alpha <= 0f) return
        val width = (bounds.right - bounds.left).toFloat()
        val height = (bounds.bottom - bounds.top).toFloat()
        val saveCount = canvas.saveLayerAlpha(0f, 0f, width, height, (alpha * 255f).toInt())
        canvas.drawPicture(picture)
        canvas.restoreToCount(saveCount)
    }
}
