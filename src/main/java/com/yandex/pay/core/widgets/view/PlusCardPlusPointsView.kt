/*
 * Shows a points count line inside a clickable container, with another group of views shown or
 * hidden by a flag. The constructor inflates the layout straight into this LinearLayout and
 * verifies eight required children, keeping five of them in a SixViewBinding. It throws if any of
 * the eight is missing. showPoints then sets visibility, text and the click handler on the bound
 * views.
 */
package com.yandex.pay.core.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.PlusClickCallback
import unnamed.SixViewBinding
import unnamed.ViewBindingUtils

internal class PlusCardPlusPointsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: SixViewBinding

    init {
        // With a non-null root and no attachToRoot argument, inflate attaches the layout's
        // children directly to this view, which is why the lookups below search this.
        LayoutInflater.from(context).inflate(R.layout.plus_card_plus_points, this)
        // Looks up the inflated views, failing on the first missing one
        binding = run {
            // Eight ids are checked in turn, each updating missingId first so the thrown message
            // names the first absent view; three of the views found are only checked and are not
            // passed to the binding.
            var missingId = 2131427341
            val layoutPlusCardPlusPointsNonAvailable =
                ViewBindingUtils.findChildViewById(2131427341, this) as LinearLayout?
            if (layoutPlusCardPlusPointsNonAvailable != null) {
                missingId = 2131435133
                val textPlusCardPlusRetryText = ViewBindingUtils.findChildViewById(2131435133, this) as TextView?
                if (textPlusCardPlusRetryText != null) {
                    missingId = 2131435134
                    val textPlusCard = ViewBindingUtils.findChildViewById(2131435134, this) as TextView?
                    if (textPlusCard != null) {
                        missingId = 2131435135
                        if (ViewBindingUtils.findChildViewById(2131435135, this) as LinearLayout? != null) {
                            missingId = 2131435136
                            val layoutPlusCardPlusPointsAvailable =
                                ViewBindingUtils.findChildViewById(2131435136, this) as LinearLayout?
                            if (layoutPlusCardPlusPointsAvailable != null) {
                                missingId = 2131435137
                                if (ViewBindingUtils.findChildViewById(2131435137, this) as LinearLayout? != null) {
                                    missingId = 2131435139
                                    val imagePlusCard = ViewBindingUtils.findChildViewById<View>(2131435139, this)
                                    if (imagePlusCard != null) {
                                        missingId = 2131435143
                                        if (ViewBindingUtils.findChildViewById(2131435143, this) as TextView? != null) {
                                            return@run SixViewBinding(
                                                this,
                                                layoutPlusCardPlusPointsNonAvailable,
                                                textPlusCardPlusRetryText,
                                                textPlusCard,
                                                layoutPlusCardPlusPointsAvailable,
                                                imagePlusCard,
                                                11
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    }

    companion object {
        const val defaultCount = 0
    }

    /**
     * isVisible only switches the fifth, third and fourth bound views between VISIBLE and GONE,
     * while the first and second are always made visible. Example: isVisible false and count 3
     * hides those three and shows the second with the points string filled with "3"; clicks on the
     * first then go to callback.onClick().
     */
    fun showPoints(isVisible: Boolean, count: Int, callback: PlusClickCallback) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE

        // Each call replaces any earlier click listener on the first view, since a view keeps only
        // one.
        with(binding) {
            (second as TextView).visibility = View.VISIBLE
            (fifth as View).visibility = visibility
            (third as TextView).visibility = visibility
            (fourth as LinearLayout).visibility = visibility
            (first as LinearLayout).visibility = View.VISIBLE
            (second as TextView).text = context.getString(R.string.ya_pay_plus_card_plus_points,
                    count.toString())
            (first as LinearLayout).setOnClickListener { callback.onClick() }
        }
    }
}
