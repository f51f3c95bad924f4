/*
 * Shows a plus-points summary whose text and visibility come entirely from the state property. The
 * constructor inflates the layout as a child of this ConstraintLayout and looks up five required
 * children, keeping three text views in a FourViewBinding. Each assignment to state then either
 * hides the whole view or shows it, with text and child visibility chosen by the state's kind and
 * count.
 */
package com.yandex.pay.core.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.FourViewBinding
import unnamed.PlusState
import unnamed.ViewBindingUtils

/**
 * Plus view.
 *
 * @param context Context
 */
internal class PlusView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: FourViewBinding

    init {
        // Inflated detached and then added, so the lookups search the inflated root, which must be
        // a LinearLayout for the cast below.
        val view = LayoutInflater.from(context).inflate(R.layout.plus_view, this, false)
            .also { addView(it) }
        // Looks up the inflated views, failing on the first missing one
        binding = run {
            // Five ids are checked in turn, each updating missingId first so the exception names
            // the absent view; the two image views are required but not kept.
            var missingId = 2131435531
            if (ViewBindingUtils.findChildViewById(2131435531, view) as ImageView? != null) {
                missingId = 2131435532
                if (ViewBindingUtils.findChildViewById(2131435532, view) as ImageView? != null) {
                    missingId = 2131435573
                    val plusLabel = ViewBindingUtils.findChildViewById(2131435573, view) as TextView?
                    if (plusLabel != null) {
                        missingId = 2131435574
                        val pointsPlusView = ViewBindingUtils.findChildViewById(2131435574, view) as TextView?
                        if (pointsPlusView != null) {
                            missingId = 2131435628
                            val textPlusDescription = ViewBindingUtils.findChildViewById(2131435628, view) as TextView?
                            if (textPlusDescription != null) {
                                return@run FourViewBinding(
                                    view as LinearLayout,
                                    plusLabel,
                                    pointsPlusView,
                                    textPlusDescription
                                )
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }

    /**
     * Plus state
     *
     */
    var state: PlusState = PlusState.NoPlus
        set(value) {
            // The initial NoPlus value is assigned directly and does not run this setter, so the
            // view keeps its inflated visibility until state is first assigned.
            field = value

            val kind = value.kind
            val count = value.count

            // Points and Trial hide the view when count is 0, Invitation and Promo show it
            // whatever the count, and NoPlus always hides it, leaving the texts as they were.
            when (kind) {
                PlusState.Kind.Points -> {
                    // Example: count 5 puts the plural string for 5 in the third text, shows the
                    // first and hides the second.
                    if (count != 0) {
                        visibility = View.VISIBLE

                        (binding.third as TextView)
                            .text = resources.getQuantityString(
                            R.plurals.ya_pay_plus_number_of_points,
                            count,
                            count
                        )

                        (binding.first as TextView).visibility = View.VISIBLE
                        (binding.second as TextView).visibility = View.GONE
                    } else {
                        visibility = View.GONE
                    }
                }
                PlusState.Kind.Trial -> {
                    // Uses the same text as Points with a period appended through "%s.", and also
                    // shows the second text.
                    if (count != 0) {
                        visibility = View.VISIBLE
                        (binding.third as TextView).text =
                            String.format(
                                "%s.",
                                resources.getQuantityString(
                                    R.plurals.ya_pay_plus_number_of_points,
                                    count,
                                    count
                                )
                            )

                        (binding.first as TextView).visibility = View.VISIBLE
                        (binding.second as TextView).visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                PlusState.Kind.Invitation -> {
                    // Uses a fixed invitation string and ignores count.
                    visibility = View.VISIBLE

                    (binding.third as TextView).text =
                        context.getString(R.string.ya_pay_plus_social_invite_boost_title)

                    (binding.first as TextView).visibility = View.GONE
                    (binding.second as TextView).visibility = View.GONE
                }
                PlusState.Kind.NoPlus -> {
                    visibility = View.GONE
                }
                PlusState.Kind.Promo -> {
                    // count is inserted as plain text, so a Promo with count 0 still shows the
                    // offer with "0".
                    visibility = View.VISIBLE

                    (binding.third as TextView).text =
                        resources.getString(R.string.ya_pay_plus_promocode_offer, "$count")
                    (binding.first as TextView).visibility = View.GONE
                    (binding.second as TextView).visibility = View.GONE
                }
            }
        }
}
