/*
 * Draws a toggle from two plain child views, a tinted track and a thumb, and moves the thumb by
 * changing constraints. The constructor builds both views, sets padding, tint and elevation, adds
 * them, then calls applyState. After that, each assignment to checked and each setEnabled call
 * reruns applyState. applyState picks the track color from the enabled and checked flags, rebinds
 * the constraints so the thumb sits at the start or the end, and passes animationDuration to
 * ResourceHelper.applyAnimationDuration.
 */
package com.yandex.pay.core.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import unnamed.ResourceHelper

internal class YPaySwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Ids are generated at construction so the ConstraintSet in applyState can address the two
     * children.
     */
    val thumbId = View.generateViewId()
    val thumb = View(context).apply { id = thumbId }
    val trackId = View.generateViewId()
    val track = View(context).apply { id = trackId }

    /**
     * Every assignment reruns applyState, even when the value does not change.
     */
    var checked = false
        set(value) {
            field = value
            applyState()
        }

    /**
     * Declared above init, so it already holds 300 when init's applyState reads it; later changes
     * take effect only at the next applyState.
     */
    var animationDuration = 300L

    init {
        val sliderId = View.generateViewId()
        val slider = ConstraintLayout(context).apply { id = sliderId }

        // Turning off clipping lets the thumb and its elevation shadow draw outside this layout's
        // bounds.
        clipChildren = false
        clipToOutline = false
        clipToPadding = false
        thumb.clipToOutline = false

        slider.layoutParams = ConstraintLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.ya_pay_toggle_track_size_width),
            resources.getDimensionPixelSize(R.dimen.ya_pay_toggle_track_size_height)
        )

        val padding = resources.getDimensionPixelSize(R.dimen.ya_pay_toggle_thumb_padding)
        val verticalPadding = resources.getDimensionPixelSize(2131170907)
        // Constraints to PARENT_ID stay inside this padding, so it sets how far the thumb sits
        // from each edge.
        setPadding(padding, verticalPadding, padding, verticalPadding)

        val bgDrawable = context.getDrawable(R.drawable.ya_pay_bg_track)
        if (bgDrawable != null) {
            bgDrawable.setTint(ContextCompat.getColor(context, R.color.ya_pay_toggle_thumb_color))
            thumb.background = bgDrawable
        }

        thumb.elevation = resources.getDimensionPixelSize(R.dimen.ya_pay_toggle_thumb_elevation).toFloat()

        addView(
            track,
            ConstraintLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.ya_pay_toggle_thumb_size_width),
                resources.getDimensionPixelSize(R.dimen.ya_pay_toggle_thumb_size_height)
            )
        )

        addView(
            thumb,
            ConstraintLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.ya_pay_toggle_thumb_size_both),
                resources.getDimensionPixelSize(R.dimen.ya_pay_toggle_thumb_size_both)
            )
        )

        // Runs last because ConstraintSet.clone reads the children that were just added.
        applyState()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        applyState()
    }

    private fun applyState() {
        // Disabled takes priority over checked: any disabled switch gets the not-enabled color.
        val trackColorResId = when {
            isEnabled && checked -> R.color.ya_pay_toggle_track_color_checked
            isEnabled && !checked -> R.color.ya_pay_toggle_track_color_unchecked
            else -> R.color.ya_pay_toggle_not_enabled_color
        }

        val trackDrawable = context.getDrawable(R.drawable.ya_pay_bg_track)
        if (trackDrawable != null) {
            trackDrawable.setTint(ContextCompat.getColor(context, trackColorResId))
            track.background = trackDrawable
        }

        // The set starts from a copy of the current constraints, so only the edges connected or
        // cleared below change.
        ConstraintSet().apply {
            clone(this@YPaySwitch)

            // Pinning the track to all four parent edges centers it.
            connect(trackId, START, PARENT_ID, START)
            connect(trackId, END, PARENT_ID, END)
            connect(trackId, TOP, PARENT_ID, TOP)
            connect(trackId, BOTTOM, PARENT_ID, BOTTOM)

            if (checked) {
                // The opposite horizontal edge is cleared first; with both START and END
                // connected, the thumb would be centered instead of pushed to one side. Example:
                // checked true connects only END, so the thumb rests against the right padding in
                // a left-to-right layout.
                clear(thumbId, START)
                connect(thumbId, END, PARENT_ID, END)
                connect(thumbId, TOP, PARENT_ID, TOP)
                connect(thumbId, BOTTOM, PARENT_ID, BOTTOM)
            } else {
                clear(thumbId, END)
                connect(thumbId, START, PARENT_ID, START)
                connect(thumbId, TOP, PARENT_ID, TOP)
                connect(thumbId, BOTTOM, PARENT_ID, BOTTOM)
            }

            applyTo(this@YPaySwitch)
        }

        ResourceHelper.applyAnimationDuration(this, animationDuration)
    }
}
