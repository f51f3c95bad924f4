/*
 * A switch with the app's own thumb and track drawables, whose colors depend on the checked and
 * enabled states. The init block removes default padding, background and width enforcement, and
 * takes the minimum width from a dimension resource. It builds two ColorStateLists through
 * createColorStateList, and each StateColor entry pairs a color resource with two state
 * attributes.
 */
package com.yandex.pay.core.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.yandex.pay.R
import unnamed.ResourceHelper
import unnamed.StateColor

public class SwitchToggle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    init {
        setThumbResource(R.drawable.pay_switch_thumb)
        setTrackResource(R.drawable.pay_switch_track)
        setEnforceSwitchWidth(false)
        setThumbTextPadding(0)
        setSwitchPadding(0)
        // Removing the background drops the default SwitchCompat background, so only the track and
        // thumb drawables are drawn.
        background = null
        switchMinWidth = resources.getDimensionPixelSize(R.dimen.pay_switchWidth)

        // A negated attribute means that state must be absent, so the four entries cover every
        // checked and enabled combination. For example, the second entry matches a checked,
        // disabled switch.
        trackTintList = createColorStateList(
            StateColor(R.color.pay_switchTrackChecked, android.R.attr.state_checked, android.R.attr.state_enabled),
            StateColor(R.color.pay_switchTrackCheckedDisabled, android.R.attr.state_checked, -android.R.attr.state_enabled),
            StateColor(R.color.pay_switchTrackUnchecked, -android.R.attr.state_checked, android.R.attr.state_enabled),
            StateColor(R.color.pay_switchTrackUncheckedDisabled, -android.R.attr.state_checked, -android.R.attr.state_enabled),
        )
        thumbTintList = createColorStateList(
            StateColor(R.color.pay_switchThumbChecked, android.R.attr.state_checked, android.R.attr.state_enabled),
            StateColor(R.color.pay_switchThumbCheckedDisabled, android.R.attr.state_checked, -android.R.attr.state_enabled),
            StateColor(R.color.pay_switchThumbChecked, -android.R.attr.state_checked, android.R.attr.state_enabled),
            StateColor(R.color.pay_switchThumbCheckedDisabled, -android.R.attr.state_checked, -android.R.attr.state_enabled),
        )
    }

    /**
     * Builds parallel arrays in which entry i becomes the state set {firstState, secondState}
     * paired with color i, resolved from colorRes against this view. ColorStateList uses the first
     * state set that matches, so the order of arguments matters when sets overlap.
     */
    private fun createColorStateList(vararg stateColors: StateColor) = ColorStateList(
        Array(stateColors.size) {
            intArrayOf(
                stateColors[it].firstState,
                stateColors[it].secondState
            )
        },
        IntArray(stateColors.size) {
            ResourceHelper.color(stateColors[it].colorRes, this)
        }
    )
}
