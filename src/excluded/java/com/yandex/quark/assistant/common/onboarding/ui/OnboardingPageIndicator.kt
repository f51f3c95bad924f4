/*
 * Draws a row of page dots, one child view per page, where the selected dot is a wider pill in a
 * stronger color. Setting pageCount rebuilds all dots and marks the one at currentPage.
 * setCurrentPage later restyles only the old and new dots and can animate their widths. Animators
 * are tracked per dot, so a new change cancels that dot's previous animation, and all tracked
 * animators are cancelled on detach.
 */
package com.yandex.quark.assistant.common.onboarding.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import unnamed.DotUpdateListener
import unnamed.Logger
import unnamed.PageAnimationListener

internal class OnboardingPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Sizes are converted from dp to pixels and truncated: at density 1.5 a dot is 9 px, the
     * selected dot is 27 px wide and the gap is 9 px.
     */
    private val dotSize = (resources.displayMetrics.density * 6f).toInt()
    private val selectedDotWidth = (resources.displayMetrics.density * 18f).toInt()
    private val dotSpacing = (resources.displayMetrics.density * 6f).toInt()
    /**
     * Half the dot height, so unselected dots render as circles and the selected one as a pill.
     */
    private val dotRadius = dotSize / 2f
    private val selectedColor = ContextCompat.getColor(context, R.color.on_background_primary)
    private val unselectedColor = ContextCompat.getColor(context, R.color.label_tertiary)

    private val runningAnimators = mutableListOf<ValueAnimator>()
    private val dotAnimators = mutableMapOf<View, ValueAnimator>()

    var pageCount = 0
        set(value) {
            // Recreates every dot only when the count changes, using currentPage as it is at that
            // moment, so set currentPage first when both change.
            if (value != field) {
                field = value
                removeAllViews()
                repeat(value) { index ->
                    addView(createDot(index == currentPage, index == 0))
                }
            }
        }

    /**
     * Assigning this directly restyles no dot; setCurrentPage keeps the dots in step with it.
     */
    var currentPage = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private fun createDot(isSelected: Boolean, isFirst: Boolean) = View(context).apply {
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dotRadius
            setColor(if (isSelected) selectedColor else unselectedColor)
        }
        layoutParams = LayoutParams(
            if (isSelected) selectedDotWidth else dotSize,
            dotSize
        ).apply {
            marginStart = if (isFirst) 0 else dotSpacing
        }
    }

    private fun animateDot(dot: View?, isSelected: Boolean, animate: Boolean) {
        // getChildAt gives null where no dot exists, and such calls do nothing.
        if (dot == null) return
        val targetWidth = if (isSelected) selectedDotWidth else dotSize
        val drawable = dot.background as? GradientDrawable
        drawable?.setColor(if (isSelected) selectedColor else unselectedColor)
        dotAnimators.remove(dot)?.cancel()
        if (!animate) {
            dot.layoutParams = dot.layoutParams.apply { width = targetWidth }
            return
        }
        // Starts from the current width, so an interrupted animation continues from where it was
        // cancelled instead of jumping.
        val startWidth = dot.layoutParams.width
        val animator = ValueAnimator.ofInt(startWidth, targetWidth).apply {
            duration = 200L
            val updateListener = DotUpdateListener(1)
            updateListener.target = dot
            Logger.trace()
            addUpdateListener(updateListener)
            val animationListener = PageAnimationListener(3)
            animationListener.owner = this@OnboardingPageIndicator
            animationListener.animator = this
            animationListener.target = dot
            Logger.trace()
            addListener(animationListener)
        }
        runningAnimators.add(animator)
        dotAnimators[dot] = animator
        animator.start()
    }

    fun setCurrentPage(
        position: Int,
        animate: Boolean,
    ) {
        // Example: moving from page 0 to page 2 shrinks dot 0 and widens dot 2, leaving dot 1 as
        // it is.
        if (position != currentPage && position in 0..pageCount) {
            val previousPage = currentPage
            currentPage = position
            animateDot(getChildAt(previousPage), false, animate)
            animateDot(getChildAt(position), true, animate)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels over a copy, so the loop is unaffected if listeners run by cancel change the
        // list.
        runningAnimators.toList().forEach { it.cancel() }
        runningAnimators.clear()
        dotAnimators.clear()
    }
}
