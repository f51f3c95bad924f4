/*
 * Renders one summary line from a SummaryItemState: each assignment to state redraws the price,
 * the struck-through old price, the discount badge, the subtitle and the quantity in a single
 * pass. The binding is built once during construction by resolving each required child in a fixed
 * order, and the setter works only through it. A HEADER kind fades out the price area and returns
 * early, while CONTENT runs the full pass. The discount found under splitKey decides whether an
 * old price shows and which amount the main price displays.
 */
package com.yandex.pay.base.presentation.views.payment

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.pay.base.R
import com.yandex.pay.core.widgets.discounts.UserSplitDiscountView
import java.util.Currency
import unnamed.SummaryItemBinding
import unnamed.SummaryItemKind
import unnamed.SummaryItemState
import unnamed.evd0
import unnamed.gone
import unnamed.hide
import unnamed.locale
import unnamed.show

/**
 * JvmOverloads generates the constructor overloads that layout inflation and code need; both style
 * arguments default to DEFAULT_FLAGS, which is 0, so no default style is applied.
 */
public class SummaryItemView @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS,
    defStyleRes: Int = DEFAULT_FLAGS,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Property initializers run before the state setter can be called, so the setter can use every
     * bound child without null checks; construction fails with NullPointerException if the layout
     * lacks one.
     */
    private val binding = inflateBinding(context)

    /**
     * Volatile makes the stored reference visible across threads; the view updates in the setter
     * run on whichever thread assigns the value.
     */
    @Volatile
    public var state: SummaryItemState = SummaryItemState.EMPTY
        set(value) {
            // The value is stored before any view is touched, so even the HEADER early return
            // leaves state holding the latest assignment.
            field = value
            with(binding) {
                val kind = value.kind
                val currencyCode = value.currency
                val splitItemKey = value.splitKey
                val discounts = value.discounts
                when (kind) {
                    // HEADER uses alpha 0 rather than GONE, so the price views keep their space in
                    // the layout; the views not touched here keep whatever an earlier CONTENT
                    // state set.
                    SummaryItemKind.HEADER -> {
                        (priceView as TextView).alpha = 0f
                        priceRow.alpha = 0f
                        (quantityIcon as ImageView).gone()
                        // Because with is inline, this return leaves the setter itself, skipping
                        // the whole content pass below.
                        return
                    }
                    SummaryItemKind.CONTENT -> {
                    }
                }
                val quantityIcon = this.quantityIcon as ImageView
                val strikeLabel = this.strikeLabel as TextView
                val discountView = this.discountView as UserSplitDiscountView
                // Brings the price row back, because an earlier HEADER state may have faded it to
                // alpha 0.
                priceRow.show(0, true)
                val quantity = value.quantity
                val subtitle = value.subtitle
                // A null result, when the map has no entry for splitKey, takes the else branch and
                // leaves only the plain price visible.
                val discount = discounts[splitItemKey]
                if (discount != null) {
                    discountView.update { discount }
                    discountView.show(0, true)
                    // Adds strike-through to the existing paint flags.
                    oldPriceView.paintFlags = oldPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    val amount = value.amount
                    // Currency.getInstance throws IllegalArgumentException when the code string is
                    // not a known ISO 4217 currency code.
                    val currency = Currency.getInstance(currencyCode.toString())
                    // The old price always shows the item's own amount, while the main price below
                    // shows the discount's amount; for example, amount 1000 with a discount amount
                    // of 900 shows 1000 struck through and 900 as the price.
                    oldPriceView.text = amount.format(
                        locale(oldPriceView.context),
                        currency,
                        false,
                    )
                    oldPriceView.visibility = View.VISIBLE
                    strikeLabel.visibility = View.VISIBLE
                } else {
                    oldPriceView.visibility = View.GONE
                    strikeLabel.visibility = View.GONE
                    (this.discountView as UserSplitDiscountView).hide()
                }
                // The subtitle and the divider are shown or hidden together here, but the quantity
                // step below can hide the divider again.
                if (subtitle != null) {
                    subtitleView.visibility = View.VISIBLE
                    dividerView.visibility = View.VISIBLE
                    subtitleView.text = subtitle
                } else {
                    subtitleView.visibility = View.GONE
                    dividerView.visibility = View.GONE
                    subtitleView.text = ""
                }
                // The quantity step runs after the subtitle step, so a quantity of 0 or less hides
                // the divider even when a subtitle is present; for example, subtitle set with
                // quantity 0 shows the subtitle without a divider.
                if (quantity > 0) {
                    // The quantity is passed twice: first to choose the plural form, then as the
                    // format argument inserted into the text.
                    quantityView.text = resources.getQuantityString(
                        R.plurals.pay_payment_sheet_quantity,
                        quantity,
                        quantity,
                    )
                    quantityView.visibility = View.VISIBLE
                    quantityIcon.visibility = View.VISIBLE
                } else {
                    dividerView.visibility = View.GONE
                    quantityView.text = ""
                    quantityView.visibility = View.GONE
                    quantityIcon.visibility = View.GONE
                }
                // Only the enabled flag of this view is set; the children keep their own enabled
                // state.
                isEnabled = value.enabled
                (priceView as TextView).show(0, true)
                val discount2 = discounts[splitItemKey]
                // Repeats the discount lookup: with a discount the price shows discount.amount,
                // otherwise value.amount.
                val financialAmount = discount2?.amount ?: value.amount
                val priceView = this.priceView as TextView
                val currency = Currency.getInstance(currencyCode.toString())
                priceView.text = financialAmount.format(
                    locale(context),
                    currency,
                    false,
                )
            }
        }

    // Inflates the layout into this view and binds its views; throws if a required view is missing.
    private fun inflateBinding(context: Context): SummaryItemBinding {
        // The inflated layout is attached directly to this view, so the lookups below search this
        // view's own children.
        LayoutInflater.from(context).inflate(2131626695, this)
        // missingId is advanced before each check, so when a lookup yields null the exception
        // names the first absent view.
        var missingId = 2131435140
        val oldPriceView = evd0.f(2131435140, this) as TextView?
        if (oldPriceView != null) {
            missingId = 2131435141
            val strikeLabel = evd0.f(2131435141, this) as TextView?
            if (strikeLabel != null) {
                missingId = 2131435451
                val quantityIcon = evd0.f(2131435451, this) as ImageView?
                if (quantityIcon != null) {
                    missingId = 2131435491
                    val priceRow = evd0.f(2131435491, this) as LinearLayout?
                    if (priceRow != null) {
                        missingId = 2131435385
                        val discountView = evd0.f(2131435385, this) as UserSplitDiscountView?
                        if (discountView != null) {
                            missingId = 2131435624
                            val quantityView = evd0.f(2131435624, this) as TextView?
                            if (quantityView != null) {
                                missingId = 2131435625
                                val dividerView = evd0.f(2131435625, this) as TextView?
                                if (dividerView != null) {
                                    missingId = 2131435627
                                    val subtitleView = evd0.f(2131435627, this) as TextView?
                                    if (subtitleView != null) {
                                        missingId = 2131435633
                                        val priceView = evd0.f(2131435633, this) as TextView?
                                        if (priceView != null) {
                                            // Reached only when all nine checks pass; this view
                                            // itself is passed as the binding's root.
                                            return SummaryItemBinding(
                                                this,
                                                oldPriceView,
                                                strikeLabel,
                                                quantityIcon,
                                                priceRow,
                                                discountView,
                                                quantityView,
                                                dividerView,
                                                subtitleView,
                                                priceView,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into a readable name for the message; it throws
        // Resources.NotFoundException if the ID is unknown.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    public companion object {

        /**
         * Default for both style constructor arguments; 0 means no default style attribute or
         * resource.
         */
        public const val DEFAULT_FLAGS: Int = 0
    }
}
