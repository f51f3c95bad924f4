/*
 * Builds a card entry form from an inflated expanded layout holding number, expiry and CVV inputs
 * plus a side icon, and animates between expanded and collapsed arrangements. Two ConstraintSets
 * are cloned once from the expanded and collapsed layouts and applied to the same container, so
 * both layouts must declare matching view IDs. The expanded flag and iconVisible are shared state:
 * collapse always hides the icon, while expand and setIconVisibleWithClick show it only when both
 * allow it. Locking, IME actions and card data are pushed down to the three child inputs.
 */
package com.yandex.pay.base.presentation.views.cardbinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.yandex.pay.base.R
import unnamed.CardInfo
import unnamed.CardNumberFormatter
import unnamed.CardStatusMapping
import unnamed.DebouncedClickListener
import unnamed.EditorActionListener
import unnamed.FocusRunnable
import unnamed.OnClickAction
import unnamed.ResourceHelper
import unnamed.UnreachableError
import unnamed.UserSplitDiscountBinding
import unnamed.ViewExtensions

class CardInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Remembers the caller's wish to show the icon so that expand() can restore it after
     * collapse() hid it; starts false, matching the icon hidden at the end of init.
     */
    var iconVisible = false

    private val binding: UserSplitDiscountBinding

    /**
     * Starts true because init inflates the expanded layout; collapse() and expand() check it
     * first, so repeated calls in the same state do nothing.
     */
    var expanded: Boolean

    private val expandedConstraints: ConstraintSet

    private val collapsedConstraints: ConstraintSet

    private val animationDuration: Long

    val cardNumberInput: CardNumberInput
    val cardExpirationDateInput: ExpirationDateInput
    val cardCvvInput: CvvInput

    init {
        // Inflated with attachToRoot false and then added explicitly, so the returned view is the
        // inflated ConstraintLayout itself rather than this view.
        val view = LayoutInflater.from(context).inflate(R.layout.ypay_split_discount_card_input_expanded, this, false)
        addView(view)
        val layout = view as ConstraintLayout

        // Fails when the inflated layout lacks a required child view
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val cvvInput: CvvInput = ResourceHelper.findView(R.id.ypay_card_input_cvv, view)
            ?: throw missingView(R.id.ypay_card_input_cvv)
        val expirationDateInput: ExpirationDateInput =
            ResourceHelper.findView(R.id.ypay_card_input_expiration_date, view)
                ?: throw missingView(R.id.ypay_card_input_expiration_date)
        val numberInput: CardNumberInput = ResourceHelper.findView(R.id.ypay_card_input_number, view)
            ?: throw missingView(R.id.ypay_card_input_number)
        val icon: ImageView = ResourceHelper.findView(R.id.ypay_card_input_side_icon, view)
            ?: throw missingView(R.id.ypay_card_input_side_icon)

        // The same inflated layout is passed twice, so binding.root and binding.container refer to
        // one view.
        binding = UserSplitDiscountBinding(layout, layout, cvvInput, expirationDateInput, numberInput, icon)
        expanded = true

        // Only constraints are read from these layouts; applying a set repositions the existing
        // children of the container without inflating new views.
        expandedConstraints = ConstraintSet().apply {
            clone(context, R.layout.ypay_split_discount_card_input_expanded)
        }

        collapsedConstraints = ConstraintSet().apply {
            clone(context, R.layout.ypay_split_discount_card_input_collapsed)
        }

        // Uses the platform's long animation duration in milliseconds for both transitions.
        animationDuration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()

        cardNumberInput = numberInput
        cardExpirationDateInput = expirationDateInput
        cardCvvInput = cvvInput
        // Hidden from the start, consistent with iconVisible being false until
        // setIconVisibleWithClick is called.
        icon.visibility = View.GONE
    }

    fun focusCardNumber() {
        val input: View = cardNumberInput.binding.input
        input.requestFocus()
        // The focus request runs once now, and the posted runnable runs later on the UI thread,
        // after the messages already queued for the input.
        input.post(FocusRunnable(8, input))
    }

    fun collapse() {
        // Already collapsed: return without reapplying constraints or starting a transition.
        if (!expanded) return

        expanded = false

        collapsedConstraints.applyTo(binding.container as ConstraintLayout)
        (binding.icon as ImageView).visibility = View.GONE

        ViewExtensions.beginTransition(binding.container as ConstraintLayout, animationDuration)
    }

    fun expand() {
        if (expanded) return

        // The icon is shown again only when iconVisible was set earlier; otherwise it stays GONE
        // after expanding.
        expanded = true

        expandedConstraints.applyTo(binding.container as ConstraintLayout)
        (binding.icon as ImageView).visibility = if (iconVisible) View.VISIBLE else View.GONE

        ViewExtensions.beginTransition(binding.container as ConstraintLayout, animationDuration)
    }

    fun setCardInfo(info: CardInfo) {
        // The masked number becomes the field's display value, and the cursor is then moved to the
        // end of the text, e.g. offset 19 for 19 characters.
        cardNumberInput.setTextFieldValueMasked("%s".format(CardNumberFormatter.mask(4, info.number.value)))
        val numberBinding = cardNumberInput.binding
        val input = numberBinding.input
        input.text?.let { input.setSelection(it.length) }
        val iconRes = info.iconRes
        // The same start drawable goes on both the editable input and the masked text, so the card
        // icon is visible whichever of them setCardStatus shows; 0 means no drawable on the other
        // sides.
        numberBinding.input.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        numberBinding.maskedText.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
    }

    fun setCardStatus(status: Int) {
        // Ordinal 0 shows the editable input and hides the masked text, 1 does the reverse, and
        // any other ordinal throws, so after a successful call exactly one of the two is visible.
        when (CardStatusMapping.ordinalOf(status)) {
            0 -> {
                cardNumberInput.binding.input.visibility = View.VISIBLE
                ViewExtensions.hide(cardNumberInput.binding.maskedText)
            }
            1 -> {
                ViewExtensions.hide(cardNumberInput.binding.input)
                cardNumberInput.binding.maskedText.visibility = View.VISIBLE
            }
            else -> throw UnreachableError(0)
        }
    }

    fun setLocked(isLocked: Boolean) {
        // Locks the whole inflated layout first, then each child input, which applies its own
        // label and field locking.
        ViewExtensions.setLocked(binding.root as ConstraintLayout, isLocked)

        cardNumberInput.setLocked(isLocked)
        cardCvvInput.setLocked(isLocked)
        cardExpirationDateInput.setLocked(isLocked)
    }

    internal fun setSecurityCodeType(codeType: Int) {
        cardCvvInput.setSecurityCodeType(codeType)
    }

    fun setOnImeAction(function: () -> Unit) {
        // All three fields share the one callback, so an IME action in any of them triggers the
        // same function.
        cardNumberInput.binding.input.setOnEditorActionListener(EditorActionListener(function, 1))
        cardExpirationDateInput.binding.input.setOnEditorActionListener(EditorActionListener(function, 1))
        cardCvvInput.binding.input.setOnEditorActionListener(EditorActionListener(function, 1))
    }

    /**
     * The icon becomes visible only if visible is true and the view is expanded; the flag is
     * stored either way, so expanding later shows the icon. Each call replaces the click listener
     * with a debounced wrapper around onClick.
     */
    fun setIconVisibleWithClick(visible: Boolean, onClick: () -> Unit) {
        (binding.icon as ImageView).visibility = if (visible && this.expanded) View.VISIBLE else View.GONE
        this.iconVisible = visible
        (binding.icon as ImageView).setOnClickListener(DebouncedClickListener(1000L, OnClickAction(onClick, 5)))
    }
}
