/*
 * Frame layout that clips its own drawing and its children to a rounded rectangle and can cap its
 * measured width. Styled attributes pick a corner set and a radius, which are written into the
 * radii array of a CornerClipState. The clip path built from those radii is rebuilt in
 * onSizeChanged, so it matches the view only once a size is known.
 */
package com.yandex.browser.lib.slidepanel.details.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.graphics.withClip
import java.util.Arrays
import unnamed.CornerClipState
import unnamed.CornerRadii
import unnamed.RoundFrameAttrs

internal open class RoundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val cornerClip = CornerClipState()

    private var maxWidth = Int.MAX_VALUE

    init {
        with(context.theme.obtainStyledAttributes(attrs, RoundFrameAttrs, 0, 0)) {
            try {
                maxWidth = getDimensionPixelSize(2, Int.MAX_VALUE)
                // NaN marks an unset radius, so no corners are applied, while an explicit radius
                // of 0 is still honoured.
                val radius = getDimension(1, Float.NaN)
                if (!radius.isNaN()) {
                    // Unknown values fall back to the top corners.
                    val cornerType = when (getInt(0, 0)) {
                        0 -> CornerRadii.CORNER_TYPE_TOP
                        1 -> CornerRadii.CORNER_TYPE_BOTTOM
                        2 -> CornerRadii.CORNER_TYPE_ALL
                        else -> CornerRadii.CORNER_TYPE_TOP
                    }
                    applyCornerRadius(cornerType, radius)
                }
            } finally {
                recycle()
            }
        }
    }

    private fun applyCornerRadius(cornerType: CornerRadii, radius: Float) {
        // Destructured in declaration order: current radius, clip path, radii array.
        val (oldRadius, clipPath, outline) = cornerClip
        if (radius != oldRadius) {
            cornerClip.radius = radius

            // The array is cleared first so that only the chosen corners keep a radius.
            outline.fill(0f)

            // Radii go in pairs: top-left, top-right, bottom-right, bottom-left
            when (cornerType) {
                // The radii are x/y pairs, so indices 0 to 3 are the two top corners: a radius of
                // 16 with TOP gives 16,16,16,16,0,0,0,0.
                CornerRadii.CORNER_TYPE_TOP -> Arrays.fill(outline, 0, 4, radius)
                CornerRadii.CORNER_TYPE_BOTTOM -> outline.fill(radius, 4)
                CornerRadii.CORNER_TYPE_ALL -> outline.fill(radius)
            }

            clipPath.rewind()
        }
        // When this runs from init, width and height are still 0, so the path stays empty until
        // onSizeChanged rebuilds it.
        clipPath.apply {
            val right = width.toFloat()
            val bottom = height.toFloat()
            rewind()
            addRoundRect(0f, 0f, right, bottom, outline, Path.Direction.CW)
            close()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val cornerClipPath = cornerClip.clipPath
        // withClip saves and restores the canvas, so the clip applies only to the children drawn
        // inside it.
        canvas.withClip(cornerClipPath) {
            super.dispatchDraw(canvas)
        }
    }

    override fun draw(canvas: Canvas) {
        val cornerClipPath = cornerClip.clipPath
        // Clips the view's own drawing, background included, as well as the children.
        canvas.withClip(cornerClipPath) {
            super.draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val originalWidth = MeasureSpec.getSize(widthMeasureSpec)

        val newWidth = maxWidth
        // Only a positive cap below the offered size narrows the width: with maxWidth 600 and 1080
        // px offered, the width is exactly 600; with 400 px offered or no cap set, the parent's
        // spec is kept.
        if (newWidth in 1 until originalWidth) {
            val measureWidth = MeasureSpec.makeMeasureSpec(
                newWidth,
                MeasureSpec.EXACTLY
            )
            super.onMeasure(measureWidth, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        with(cornerClip) {
            clipPath.apply {
                rewind()
                // Reuses the current radii at the new size; the radii change only in
                // applyCornerRadius.
                addRoundRect(0f, 0f, w.toFloat(), h.toFloat(), outline, Path.Direction.CW)
                close()
            }
        }
    }
}
