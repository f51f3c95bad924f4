/*
 * Draws a shimmer placeholder by filling the whole view with one paint whose linear gradient
 * repeats along an axis tilted from vertical. An infinite ValueAnimator starts at construction and
 * reports each frame to StubUpdateListener, which is given this view. onLayout keeps
 * screenLocation current when the bounds change. clearAnimation is the call that stops the frame
 * updates.
 */
package com.yandex.browser.lib.neuro.questions.content

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.tan
import unnamed.CornerOutlineProvider
import unnamed.StubAttrs
import unnamed.StubUpdateListener

/**
 * Placeholder view filled with an animated, repeating diagonal gradient.
 */
internal class NeuroQuestionAnimatedStubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val animator: ValueAnimator
    private val updateListener = StubUpdateListener(this)
    internal val gradientPaint: Paint
    internal val screenHeight: Float
    /**
     * Tangent of 12 degrees, about 0.2126: the gradient end point moves this far right for each
     * pixel down.
     */
    internal val slopeTan = tan(Math.toRadians(12.0)).toFloat()
    internal val screenLocation = intArrayOf(0, 0)
    private var gradientStartX: Float = 0f
    private var gradientStartY: Float = 0f

    private val updatedEdgeColor: Int
        get() = context.getColor(R.color.neuro_questions_stub_animation_edge)

    private val updatedQuarterColor: Int
        get() = context.getColor(R.color.neuro_questions_stub_animation_quarter)

    private val updatedCenterColor: Int
        get() = context.getColor(R.color.neuro_questions_stub_animation_center)

    init {
        // The colour stops are symmetric, so the end of one period matches the start of the next
        // and REPEAT tiling shows no seam.
        val gradientColors = intArrayOf(
            updatedEdgeColor,
            updatedQuarterColor,
            updatedCenterColor,
            updatedQuarterColor,
            updatedEdgeColor
        )
        val gradientColorPositions =
            floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f)

        // The display height is used rather than the view height, so the length of the gradient
        // period does not change with the view's size.
        screenHeight = resources.displayMetrics.heightPixels.toFloat()
        gradientPaint = Paint().also {
            // On a 2000 px tall screen the axis ends at about (425, 2000), and one full colour
            // cycle spans that vector.
            val finalX = screenHeight * slopeTan
            val finalY = screenHeight
            val gradient = LinearGradient(
                gradientStartX,
                gradientStartY,
                finalX,
                finalY,
                gradientColors,
                gradientColorPositions,
                Shader.TileMode.REPEAT
            )

            it.shader = gradient
        }

        val defaultIndex = 0
        val attributes =
            context.obtainStyledAttributes(attrs, StubAttrs, defStyleAttr, defaultIndex)
        val cornerRadius = attributes.getDimensionPixelSize(0, 0)
        attributes.recycle()

        // Runs from 0 to 1 every 2100 ms with no end, starting while the view is still being
        // constructed.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2100
            addUpdateListener(updateListener)
            repeatCount = ValueAnimator.INFINITE
            start()
        }

        clipToOutline = true
        outlineProvider = CornerOutlineProvider(cornerRadius)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            getLocationOnScreen(screenLocation)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), gradientPaint)
    }

    override fun clearAnimation() {
        animator?.let {
            // The listener is removed before cancel, so no further updates reach this view.
            it.removeUpdateListener(updateListener)
            it.cancel()
        }
        super.clearAnimation()
    }
}
