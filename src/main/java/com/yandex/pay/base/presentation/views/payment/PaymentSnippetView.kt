/*
 * Draws a payment method snippet that starts in a loading look. Construction inflates the layout
 * into this view, checks that every required child exists, then hides the label, both icons and
 * the choose button and shows the shimmer instead. No binding is stored, so the views found during
 * setup are not kept in any field; a missing child ends construction with NullPointerException.
 */
package com.yandex.pay.base.presentation.views.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.yandex.pay.R
import unnamed.dimen
import unnamed.ViewBindingUtils
import unnamed.gone
import unnamed.hide
import unnamed.show

/**
 * Both style arguments default to 0, so no default style attribute or resource is applied.
 */
public class PaymentSnippetView @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Inflation has to come before setUpViews, because that method searches this view's
        // children for the inflated IDs.
        LayoutInflater.from(context).inflate(2131626686, this)
        setUpViews(context)
    }

    // Looks up the inflated views and puts them into the loading state; throws if a required view is missing.
    private fun setUpViews(context: Context) {
        // missingId is advanced before each lookup, so the exception names the first absent view.
        var missingId = 2131434305
        if (ViewBindingUtils.findChildViewById<View>(2131434305, this) as Flow? != null) {
            missingId = 2131435402
            val paymentSelectedMethodIcon = ViewBindingUtils.findChildViewById<View>(2131435402, this) as ImageView?
            if (paymentSelectedMethodIcon != null) {
                missingId = 2131435530
                val topArrowIcon = ViewBindingUtils.findChildViewById<View>(2131435530, this) as ImageView?
                if (topArrowIcon != null) {
                    missingId = 2131435539
                    val paymentShortLabel = ViewBindingUtils.findChildViewById<View>(2131435539, this) as TextView?
                    if (paymentShortLabel != null) {
                        missingId = 2131435589
                        val paymentShimmerLayout = ViewBindingUtils.findChildViewById<View>(2131435589, this) as ShimmerFrameLayout?
                        if (paymentShimmerLayout != null) {
                            missingId = 2131435595
                            // These three IDs are only checked for presence; their views are not
                            // used afterwards.
                            if (ViewBindingUtils.findChildViewById<View>(2131435595, this) != null) {
                                missingId = 2131435596
                                if (ViewBindingUtils.findChildViewById<View>(2131435596, this) != null) {
                                    missingId = 2131435598
                                    if (ViewBindingUtils.findChildViewById<View>(2131435598, this) != null) {
                                        missingId = 2131435614
                                        val chooseMethodButton = ViewBindingUtils.findChildViewById<View>(2131435614, this) as TextView?
                                        if (chooseMethodButton != null) {
                                            // The dimension is applied to the top and bottom only,
                                            // while left and right padding stay 0.
                                            val padding = context.dimen(R.dimen.snippet_view_vertical_padding).toInt()
                                            setPadding(0, padding, 0, padding)
                                            // The label uses gone while the icons and the button
                                            // use hide; the shimmer layout is shown in their
                                            // place.
                                            paymentShortLabel.gone()
                                            paymentShimmerLayout.show(0, true)
                                            topArrowIcon.hide()
                                            chooseMethodButton.hide()
                                            paymentSelectedMethodIcon.hide()
                                            // Returns after setup so the throw below runs only
                                            // when a lookup came back null.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into a readable name and throws
        // Resources.NotFoundException if the ID is unknown.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
