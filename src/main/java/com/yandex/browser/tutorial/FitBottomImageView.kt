/*
 * Draws its image scaled to fit inside the view with the aspect ratio kept, centered horizontally
 * and resting on the bottom edge. The matrix is recomputed on every draw from the current view and
 * drawable sizes. It takes effect only because init sets the MATRIX scale type.
 */
package com.yandex.browser.tutorial

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

class FitBottomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    @JvmField
    val imageMatrix: Matrix = Matrix()

    public override fun onDraw(canvas: Canvas) {
        val drawable = drawable ?: return super.onDraw(canvas)
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val imageWidth = drawable.getIntrinsicWidth().toFloat()
        val imageHeight = drawable.getIntrinsicHeight().toFloat()
        // Drawables without an intrinsic size, which report -1, fall back to the default drawing.
        if (imageWidth <= 0f || imageHeight <= 0f) {
            return super.onDraw(canvas)
        }
        // Fit inside the view, centered horizontally and aligned to the bottom
        val isize = min(viewWidth / imageWidth, viewHeight / imageHeight)
        // Example: a 300x400 view and a 100x50 image give scale min(3, 8) = 3, a 300x150 image, tx
        // = 0 and ty = 250.
        val tx = (viewWidth - imageWidth * isize) / 2f
        val ty = viewHeight - imageHeight * isize
        // One Matrix instance is reused for every draw instead of a new one each frame.
        val matrix = imageMatrix
        matrix.setScale(isize, isize)
        matrix.postTranslate(tx, ty)
        setImageMatrix(matrix)
        super.onDraw(canvas)
    }

    init {
        // ImageView applies the image matrix only in MATRIX scale type.
        scaleType = ImageView.ScaleType.MATRIX
    }
}
