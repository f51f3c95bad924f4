/*
 * Draws a toggle-switch look by hand: a rounded, colour-filled track with a round thumb painted
 * over it at a horizontal position read from an animator. On the first bind call, the track colour
 * animator is created and given its starting fraction. Each later call refreshes the animator's
 * colours, snaps the track colour while idle and then reverses the animator. onSizeChanged must
 * size the track before onDraw paints it. Clicks go to the lambda given to setListener, and
 * accessibility services are told the view is a switch.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.animation.ArgbEvaluator
import android.animation.FloatEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.core.graphics.withTranslation

import unnamed.FractionAnimator
import unnamed.KeyboardBindable
import unnamed.KeyboardState
import androidx.compose.ui.graphics.toArgb

class LlmSwitchView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : View(context, attrs, defStyleAttr),
        KeyboardBindable {
        // Holds the last state passed to bind.
        var state: KeyboardState? = null

        // The thumb position runs from 0, which puts the thumb at the left inset, to 1, at the far
        // right. Each frame only invalidates the view, and onDraw reads the current value.
        private val thumbPositionAnimator: FractionAnimator<Float> by lazy(LazyThreadSafetyMode.NONE) {
            FractionAnimator(
                FloatEvaluator(),
                0f,
                1f,
                {
                    invalidate()
                },
                null,
            )
        }
        var colorAnimator: FractionAnimator<Int>? = null
        // All four track corners are rounded by 14 dp cut to whole pixels, and the eight values
        // are the x and y radius of each corner. The bounds are set in onSizeChanged.
        private val trackGradientDrawable: GradientDrawable by lazy(LazyThreadSafetyMode.NONE) {
            GradientDrawable().apply {
                val cornerRadius =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14f,
                        resources.displayMetrics,
                    ).toInt()
                cornerRadii =
                    floatArrayOf(
                        cornerRadius.toFloat(),
                        cornerRadius.toFloat(),
                        cornerRadius.toFloat(),
                        cornerRadius.toFloat(),
                        cornerRadius.toFloat(),
                        cornerRadius.toFloat(),
                        cornerRadius.toFloat(),
                        cornerRadius.toFloat(),
                    )
            }
        }
        private val thumbGradientDrawable: GradientDrawable by lazy(LazyThreadSafetyMode.NONE) {
            GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // The thumb is a 20 dp circle with its bounds fixed at the origin, so onDraw
                // places it by translating the canvas. Its gradient centre and radius are half of
                // 16 dp. At density 2.0 the size is 40 px, and the centre and radius are 16 px.
                val size =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        resources.displayMetrics,
                    ).toInt()
                val semiSize =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        resources.displayMetrics,
                    ).toInt().div(2).toFloat()
                setSize(size, size)
                setBounds(0, 0, size, size)
                setGradientCenter(semiSize, semiSize)
                gradientRadius = semiSize
            }
        }

        // Inset of the thumb from the track's left edge.
        private val thumbPadding: Int =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                3f,
                resources.displayMetrics,
            ).toInt()

        init {
            // Clears the will-not-draw flag so that onDraw is called for this view.
            setWillNotDraw(false)
        }

        override fun bind(state: KeyboardState) {
            this.state = state
            // The thumb colour is set on every bind, separately from the track colour animator.
            val thumbStrokeColor = state.textColors.inverse.toArgb()
            thumbGradientDrawable.setColor(thumbStrokeColor)

            this.state?.let { state ->
                val enabledTrackColor = state.controlColors.toggle.track.toArgb()
                val disabledTrackColor = state.textColors.secondary.toArgb()

                val colorAnimator = colorAnimator
                // On the first bind, the animator is created to run from the enabled to the
                // disabled track colour. The track is painted enabled, and the fraction is set to
                // 0 when hasReverseAnimation holds and to 1 otherwise.
                if (colorAnimator == null) {
                    this.colorAnimator =
                        FractionAnimator(
                            ArgbEvaluator(),
                            enabledTrackColor,
                            disabledTrackColor,
                            {
                                updateTrackColor(this, it)
                            },
                            null,
                        )

                    trackGradientDrawable.setColor(enabledTrackColor)
                    this.colorAnimator?.run {
                        if (hasReverseAnimation) {
                            animator.setCurrentFraction(0f)
                        } else {
                            animator.setCurrentFraction(1f)
                        }
                    }
                } else {
                    // On later binds, the new palette colours replace the animator's end values,
                    // in the order that matches hasReverseAnimation.
                    colorAnimator.startValue = enabledTrackColor
                    colorAnimator.endValue = disabledTrackColor
                    if (colorAnimator.hasReverseAnimation) {
                        colorAnimator.animator.setObjectValues(enabledTrackColor, disabledTrackColor)
                    } else {
                        colorAnimator.animator.setObjectValues(disabledTrackColor, enabledTrackColor)
                    }
                    // While idle, jump straight to the color of the current end point.
                    if (!colorAnimator.animator.isRunning) {
                        // Tracing the check: with hasReverseAnimation true, the track snaps to the
                        // enabled colour only at fraction 0. With it false, it snaps to the
                        // enabled colour only at fraction 1. Every other fraction gives the
                        // disabled colour.
                        val fraction = colorAnimator.animator.animatedFraction
                        colorAnimator.onUpdate.invoke(
                            if ((fraction != 0f || !colorAnimator.hasReverseAnimation) &&
                                (fraction != 1f || colorAnimator.hasReverseAnimation)
                            ) {
                                disabledTrackColor
                            } else {
                                enabledTrackColor
                            },
                        )
                    }
                    // Every bind after the first ends by reversing the colour animator.
                    this.colorAnimator?.reverse()
                }
            }
        }

        override fun isAnimating(): Boolean = false

        override fun reset(state: KeyboardState) = Unit

        override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(info)
            // The view is reported as a checkable switch that is unchecked, whatever colour the
            // track shows.
            info.isCheckable = true
            info.isChecked = false
            info.className = SWITCH_CLASS_NAME
        }

        fun setListener(listener: () -> Unit) {
            // Replaces any earlier click listener on this view.
            setOnClickListener { listener.invoke() }
        }

        override fun onSizeChanged(
            w: Int,
            h: Int,
            oldw: Int,
            oldh: Int,
        ) {
            super.onSizeChanged(w, h, oldw, oldh)
            trackGradientDrawable.apply {
                // The track follows the view size, because onDraw paints it without setting
                // bounds.
                setBounds(0, 0, w, h)
                setSize(w, h)
            }
        }

        override fun onDraw(canvas: Canvas) {
            trackGradientDrawable.draw(canvas)

            // The thumb's x runs from thumbPadding up to width minus twice thumbPadding minus the
            // thumb width, plus thumbPadding. For example, width 100, padding 6 and thumb 40 give
            // maxXPosition 48. Value 0 then puts x at 6 and value 1 at 54, leaving 6 px on the
            // right.
            val minXPosition = thumbPadding.toFloat()
            val maxXPosition = width - 2 * thumbPadding - thumbGradientDrawable.intrinsicWidth.toFloat()
            val positionAnimator = thumbPositionAnimator
            // Until the animator has produced a value, its start or end value is used, depending
            // on hasReverseAnimation.
            val animatedValue =
                positionAnimator.animator.animatedValue
                    ?: if (positionAnimator.hasReverseAnimation) {
                        positionAnimator.startValue
                    } else {
                        positionAnimator.endValue
                    }
            val thumbXCoordinate = (animatedValue as Number).toFloat() * maxXPosition + minXPosition
            // Centres the thumb vertically in the view.
            val thumbYCoordinate = (height - thumbGradientDrawable.intrinsicHeight) / 2.0f

            canvas.withTranslation(thumbXCoordinate, thumbYCoordinate) {
                thumbGradientDrawable.draw(this)
            }
        }

        private companion object {
            const val SWITCH_CLASS_NAME = "android.widget.Switch"

            fun updateTrackColor(
                view: LlmSwitchView,
                color: Int,
            ) {
                // Posting the invalidation asks for a redraw on the next animation frame.
                view.trackGradientDrawable.setColor(color)
                view.postInvalidateOnAnimation()
            }
        }
    }
