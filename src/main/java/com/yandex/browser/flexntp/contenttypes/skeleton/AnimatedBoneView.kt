/*
 * Draws a skeleton placeholder with a shimmer: a band shimmerWidth wide, filled with a
 * transparent-to-color-to-transparent gradient, is placed across the view according to progress. A
 * 2-second animator that repeats forever carries an update listener targeting this view. The view
 * is clipped to an outline whose corner radius comes from the styled attributes, and
 * clearAnimation detaches the listener and cancels the animator.
 */
package com.yandex.browser.flexntp.contenttypes.skeleton

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import unnamed.BoneOutlineProvider
import unnamed.BoneStyleable
import unnamed.ViewUpdateListener

internal class AnimatedBoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val shimmerWidth: Float
    private val shimmerPaint: Paint

    private val updateListener = ViewUpdateListener(1).also { it.target = this }

    private var animator: ValueAnimator? = null
    internal var progress: Float = 0f

    override fun clearAnimation() {
        animator?.let {
            it.removeUpdateListener(updateListener)
            it.cancel()
        }

        super.clearAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The band starts fully off the left edge and ends at the right edge: with width 300 and
        // shimmerWidth 100, progress 0 gives x = -100 and progress 1 gives x = 300.
        val x = progress * (width.toFloat() + shimmerWidth) - shimmerWidth

        with(shimmerPaint) {
            val localMatrix = Matrix().also { shader.getLocalMatrix(it) }

            // setTranslate replaces the matrix read from the shader, so on every frame the
            // gradient is shifted to start at the band's left edge.
            localMatrix.setTranslate(x, 0f)

            shader.setLocalMatrix(localMatrix)

            canvas.drawRect(x, 0f, x + shimmerWidth, height.toFloat(), this)
        }
    }

    private companion object {
        const val defaultValue = 0
    }

    init {
        val shimmerPositions = floatArrayOf(
            0f,
            .5f,
            1f
        )

        // Band width is 100 dp in pixels, for example 300 px at density 3.
        shimmerWidth = 100f * context.resources.displayMetrics.density

        val shimmerColors: IntArray
        val cornerRadius: Int

        context.obtainStyledAttributes(
            attrs,
            BoneStyleable.attrs,
            defStyleAttr,
            defaultValue
        ).apply {
            // When attribute 0 is absent, the radius falls back to Int.MAX_VALUE, which is passed
            // unchanged to the outline provider.
            cornerRadius = getDimensionPixelSize(
                0,
                Int.MAX_VALUE
            )

            shimmerColors = intArrayOf(
                Color.TRANSPARENT,
                getColor(
                    1,
                    context.getColor(R.color.animated_bone_view_shimmer_color)
                ),
                Color.TRANSPARENT
            )
        }.recycle()

        shimmerPaint = Paint().apply {
            shader = LinearGradient(
                0f,
                0f,
                shimmerWidth,
                1f,
                shimmerColors,
                shimmerPositions,
                Shader.TileMode.REPEAT
            )
        }

        // In the layout editor no animator runs, and progress is fixed at 0.3 so a still band is
        // shown.
        if (!isInEditMode) {
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 2000

                addUpdateListener(updateListener)

                // Repeats the animation indefinitely.
                repeatCount = ValueAnimator.INFINITE

                start()
            }
        } else progress = 0.3f

        // Clipping keeps the band inside the rounded outline.
        clipToOutline = true

        outlineProvider = BoneOutlineProvider().apply {
            radius = cornerRadius

            roundTopLeft = true
            roundTopRight = true
            roundBottomLeft = true
            roundBottomRight = true
        }
    }
}
