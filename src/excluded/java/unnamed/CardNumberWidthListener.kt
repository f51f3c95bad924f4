/*
 * Drives the card number input's width from a running ValueAnimator. On each frame it reads the
 * animated value as the new width, writes it into the input's layout params and assigns them back
 * so the view lays out again. The owner must be set before the first update, and the animator must
 * produce Int values, or the cast fails.
 */
package unnamed

import android.animation.ValueAnimator
import com.yandex.payment.divkit.bind.view.DKCardNumberInput

class CardNumberWidthListener(low: Byte) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Both branches of the when below apply the same width update, so every mode value behaves
     * alike.
     */
    val mode: Byte = low
    lateinit var owner: CardInputController

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0.toByte() -> {
                // update card number width based on animation value
                val cardInput = owner.binding.cardNumberInput as DKCardNumberInput
                val params = cardInput.layoutParams
                if (params != null) {
                    val width = animation.animatedValue as Int
                    params.width = width
                    // Assigning the params back, instead of only mutating them, makes the view
                    // request a new layout so the width change appears.
                    cardInput.layoutParams = params
                } else {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                }
            }
            else -> {
                val cardInput = owner.binding.cardNumberInput as DKCardNumberInput
                val params = cardInput.layoutParams
                if (params != null) {
                    val width = animation.animatedValue as Int
                    params.width = width
                    cardInput.layoutParams = params
                } else {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                }
            }
        }
    }
}
