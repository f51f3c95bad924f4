/*
 * Holds a switch and a points text, inflated from a layout and added as a child of this
 * LinearLayout. The switch state is reported only while trialEditable is true. setPoints writes a
 * formatted description with the points count, getTrialStatus reads the switch, and setEnabled
 * passes the enabled state on to the switch.
 */
package com.yandex.pay.core.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.yandex.pay.core.widgets.SwitchToggle
import unnamed.ThreeViewBinding
import unnamed.ViewBindingUtils

/**
 * Trial info class
 *
 * @param context Context
 */
internal class PlusTrialView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: ThreeViewBinding
    /**
     * Gates getTrialStatus; while it is false, the default, the switch state is reported as null.
     */
    var trialEditable: Boolean = false

    init {
        // Inflated with attachToRoot false and then added explicitly, so the returned view is the
        // layout's own root and the lookups below search inside it; the later cast requires that
        // root to be a LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.user_split_discount, this, false)
            .also { addView(it) }
        // Looks up the inflated views, failing on the first missing one
        binding = run {
            // missingId tracks the id being looked up so the exception names the first missing
            // view; the two image lookups are only checked, and their results are not kept.
            var missingId = 2131434551
            val switchUserSplitDiscount = ViewBindingUtils.findChildViewById(2131434551, view) as SwitchToggle?
            if (switchUserSplitDiscount != null) {
                missingId = 2131435531
                if (ViewBindingUtils.findChildViewById(2131435531, view) as ImageView? != null) {
                    missingId = 2131435532
                    if (ViewBindingUtils.findChildViewById(2131435532, view) as ImageView? != null) {
                        missingId = 2131435574
                        val pointsUserSplitDiscount = ViewBindingUtils.findChildViewById(2131435574, view) as TextView?
                        if (pointsUserSplitDiscount != null) {
                            return@run ThreeViewBinding(
                                view as LinearLayout,
                                switchUserSplitDiscount,
                                pointsUserSplitDiscount,
                                26
                            )
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }

    /**
     * Set trial points
     *
     * @param points
     */
    fun setPoints(points: Int) {
        (binding.second as TextView)
            .text = resources.getString(R.string.ya_pay_bottomsheet_yaplus_trial_description, points.toString())
    }

    /**
     * Get trial status. Can return null if trial is non-editable
     *
     * @return trial status
     */
    fun getTrialStatus(): Boolean? =
        if (trialEditable) (binding.first as SwitchToggle).isChecked else null

    /**
     * Set trial enable
     *
     * @param enabled
     */
    override fun setEnabled(enabled: Boolean) {
        // The base view's state is set first, then the switch is enabled or disabled to follow it.
        super.setEnabled(enabled)
        (binding.first as SwitchToggle).isEnabled = enabled
        rootView.isEnabled = enabled
    }
}
