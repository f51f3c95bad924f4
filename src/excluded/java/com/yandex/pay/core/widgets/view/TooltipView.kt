/*
 * Shows a tooltip, built from an inflated image and text, just below an anchor view that shares
 * its parent. The constructor inflates the layout, checks the required children and derives a
 * pointer offset from dimension resources. The caller sets anchor, can call setText, and then
 * calls showAtAnchor once the parent is laid out. showAtAnchor converts the anchor's screen
 * position into parent coordinates and asks whereToPlacePointer whether the pointer goes left,
 * center or right. It then positions the view to match and fades it in.
 */
package com.yandex.pay.core.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import unnamed.AnimatorEndListener
import unnamed.TwoViewBinding
import unnamed.ViewAction
import unnamed.ViewBindingUtils

/**
 * Tooltip.
 *
 * @param context Context
 */
internal class TooltipView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: TwoViewBinding
    private val arrowOffset: Int
    var anchor: View? = null
    private var needsPlacement = false
    /**
     * Must stay declared above the init block: Kotlin runs property initializers and init blocks
     * top to bottom, so margin already holds its pixel value when init uses it for arrowOffset and
     * the padding.
     */
    private val margin: Int =
        context.resources.getDimension(R.dimen.ya_pay_instrument_cashback_badge_margin)
            .toInt()

    /**
     * Largest anchor center x, in parent coordinates, at which the tooltip can be centered and
     * still keep margin pixels from the parent's right edge; casting parent to View throws if the
     * tooltip has no parent. Example: a parent 1000 px wide, measuredWidth 200 and margin 16 give
     * 1000 - 100 - 16 = 884.
     */
    private val maxTargetXForCenteringPointer: Float
        get() = (parent as View).width - (measuredWidth / 2f) - margin.toFloat()

    /**
     * Matching lower bound: with measuredWidth 200 and margin 16 it is 100 + 16 = 116. Both bounds
     * read measuredWidth, so they mean something only after measure has run in showAtAnchor.
     */
    private val minTargetXForCenteringPointer: Float
        get() = (measuredWidth / 2f) + margin.toFloat()

    init {
        val dimenTextSize = context.resources
            .getDimension(R.dimen.ya_pay_cashback_badge_text_size)
            .toInt()

        val dimenArrowHeight = context.resources
            .getDimension(R.dimen.ya_pay_cashback_badge_arrow_height)
            .toInt()

        // Horizontal distance from the tooltip edge to the pointer, used to shift the view when
        // the pointer is not centered; arrowHeight / 2 is integer division, so an odd height loses
        // half a pixel.
        arrowOffset =
            dimenTextSize + dimenArrowHeight / 2 + margin

        LayoutInflater.from(context).inflate(R.layout.cashback_badge, this, true)
        // Looks up the inflated views, failing on the first missing one
        binding = run {
            // missingId is moved forward before each lookup so the exception names the resource of
            // whichever view was not found; the image lookup is only checked, and its result is
            // not kept.
            var missingId = 2131435394
            if (ViewBindingUtils.findChildViewById(2131435394, this) as ImageView? != null) {
                missingId = 2131435395
                val textCashbackBadge = ViewBindingUtils.findChildViewById(2131435395, this) as TextView?
                if (textCashbackBadge != null) {
                    return@run TwoViewBinding(this, textCashbackBadge, 18)
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }

        // showAtAnchor clears this after its first placement and nothing in this class sets it
        // back, so each instance is placed and shown at most once.
        needsPlacement = true
        orientation = VERTICAL
        setPadding(margin, 0, margin, 0)
    }

    /**
     * Set text
     *
     * @param id
     */
    fun setText(@StringRes id: Int) {
        (binding.first as TextView).text = resources.getString(id)
    }

    /**
     * Places the tooltip below its anchor and fades it in.
     */
    fun showAtAnchor() {
        // Returns early when there is nothing to point at, the tooltip is already showing, or
        // placement has already happened.
        if (anchor == null || visibility == VISIBLE || !needsPlacement) {
            return
        }
        anchor?.let { anchor ->
            val anchorLocation = IntArray(2)
            anchor.getLocationOnScreen(anchorLocation)

            val anchorX = anchorLocation[0]
            val anchorY = anchorLocation[1]

            val parentView = parent as View
            val parentLocation = IntArray(2)
            parentView.getLocationOnScreen(parentLocation)

            val parentX = parentLocation[0]
            val parentY = parentLocation[1]

            // Center of the anchor in the parent's coordinate space, found by subtracting the two
            // screen positions.
            val targetX = anchorX + anchor.width / 2f - parentX

            measure(layoutParams.width, layoutParams.height)

            val params = (layoutParams as ViewGroup.LayoutParams).apply {
                val whereToPlace = whereToPlacePointer(targetX)

                // The chosen case sets both the children's gravity and x so the pointer lines up
                // with targetX. Example with arrowOffset 40 and measuredWidth 200: Left at targetX
                // 50 gives x 10, Center at 500 gives x 400, and Right at 950 gives x 950 - 200 +
                // 40 = 790.
                when (whereToPlace) {
                    WhereToPlace.Left -> {
                        this@TooltipView.gravity = Gravity.START
                        this@TooltipView.x = targetX - arrowOffset
                    }
                    WhereToPlace.Center -> {
                        this@TooltipView.gravity = Gravity.CENTER_HORIZONTAL
                        this@TooltipView.x = targetX - (measuredWidth / 2f)
                    }
                    WhereToPlace.Right -> {
                        this@TooltipView.gravity = Gravity.END
                        this@TooltipView.x = targetX - measuredWidth + arrowOffset
                    }
                }
            }

            // convert global y to local y
            y = anchorY.plus(anchor.height) - parentY.toFloat()
            // Reassigning layoutParams requests a new layout pass.
            layoutParams = params

            needsPlacement = false
            // Alpha is zeroed before the view becomes visible so it does not appear at full
            // opacity before the fade starts.
            alpha = 0f
            visibility = View.VISIBLE
            isClickable = true

            // Fades to full opacity over ANIMATION_DURATION milliseconds, with an end listener
            // attached.
            animate()
                .alpha(1f)
                .setDuration(ANIMATION_DURATION)
                .setListener(AnimatorEndListener(ViewAction(this, 1), 0))
        }
    }

    /**
     * Determine where to place the pointer
     *
     * @param targetX
     */
    private fun whereToPlacePointer(targetX: Float): WhereToPlace = when {
        // Checked in order: targets in [0, min) go Left, targets in [min, max) go Center, and
        // anything else goes Right, including a negative target or one at or past max.
        targetX >= 0f && targetX < minTargetXForCenteringPointer -> WhereToPlace.Left
        targetX >= minTargetXForCenteringPointer
                && targetX < maxTargetXForCenteringPointer -> WhereToPlace.Center
        else -> WhereToPlace.Right
    }

    /**
     * Where to place
     *
     */
    enum class WhereToPlace {
        Left, Center, Right
    }

    private companion object {
        const val ANIMATION_DURATION = 400L
    }
}
