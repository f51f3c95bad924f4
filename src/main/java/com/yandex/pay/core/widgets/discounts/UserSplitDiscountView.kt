/*
 * Shows a split discount as a percentage and hides itself when the discount is zero. Construction
 * inflates the layout into this frame and looks up each required child, throwing a
 * NullPointerException that names the first one absent. update maps the current state to a new
 * one, then either hides the container or writes the formatted amount into its text view.
 */
package com.yandex.pay.core.widgets.discounts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import java.math.BigDecimal
import unnamed.DiscountState
import unnamed.UserSplitDiscountBinding
import unnamed.ViewBindingUtils

class UserSplitDiscountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: UserSplitDiscountBinding = inflateBinding(context)

    /**
     * Starts at zero, which update treats as the hidden case.
     */
    @Volatile var state = DiscountState(BigDecimal.ZERO)

    // Inflates the layout and binds its required views; throws if one is missing.
    private fun inflateBinding(context: Context): UserSplitDiscountBinding {
        val view = LayoutInflater.from(context).inflate(2131626698, this, false)
        addView(view)
        // Holds the ID currently being looked up, so the exception names the first missing view;
        // the two image lookups only check presence and are not kept.
        var missingId = 2131435370
        val text = ViewBindingUtils.findChildViewById<AppCompatTextView>(2131435370, view)
        if (text != null) {
            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            val container = view as LinearLayout
            missingId = 2131435372
            if (ViewBindingUtils.findChildViewById<ImageView>(2131435372, view) != null) {
                missingId = 2131435373
                if (ViewBindingUtils.findChildViewById<ImageView>(2131435373, view) != null) {
                    return UserSplitDiscountBinding(container, text, container, 27)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun update(map: (DiscountState) -> DiscountState) {
        // The whole state is replaced by whatever map returns, and the visibility choice below
        // reads the new amount.
        state = state.run(map)
        when {
            // signum is used instead of equals because BigDecimal.equals also compares scale: 0.00
            // does not equal ZERO, yet its signum is still 0.
            state.amount.signum() == 0 -> updateGone()
            else -> updateMain()
        }
    }

    private fun updateMain() = with(binding) {
        (container as LinearLayout).isVisible = true
        // Positive amounts are shown with a leading minus sign
        val amountString = when {
            // For example, 5 becomes "−5%" with a minus sign, while -3 is not positive, falls
            // through unchanged and shows as "-3%".
            state.amount > BigDecimal.ZERO -> "\u2212${state.amount}"
            else -> state.amount
        }

        (text as AppCompatTextView).text = "$amountString%"
    }

    private fun updateGone() = binding.run {
        (container as LinearLayout).isVisible = false
    }
}
