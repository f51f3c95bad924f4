/*
 * Builds a banner from a layout and looks up its child views once, at construction. If any
 * required child is absent, construction stops with a NullPointerException that names that
 * resource.
 */
package ru.yandex.androidkeyboard.alice.banner

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import unnamed.AliceViewBinding
import unnamed.ViewBindingUtils

class AliceBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:
    Int =
        NO_STYLE,
    defStyleRes: Int =
        NO_STYLE
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Initialised eagerly, so the inflated layout must contain every required view at the moment
     * the view is created.
     */
    val binding: AliceViewBinding = inflateAndFind()
    private fun inflateAndFind(): AliceViewBinding {
        // Each lookup runs only if the previous one succeeded, and missingId is updated just
        // before each lookup, so the error message names the first view not found.
        LayoutInflater.from(ContextThemeWrapper(context, 2132151125)).inflate(2131624982, this)
        // Tracks the id of the view that is checked, so a missing one can be reported
        var missingId = 2131431258
        // The card and the two later image views are only checked for presence. The binding keeps
        // the first image, the linear layout and the two text views.
        if ((ViewBindingUtils.find(2131431258, this) as MaterialCardView?) != null) {
            missingId = 2131431259
            val image = ViewBindingUtils.find(2131431259, this) as ImageView?
            if (image != null) {
                missingId = 2131431260
                val layout = ViewBindingUtils.find(2131431260, this) as LinearLayout?
                if (layout != null) {
                    missingId = 2131431261
                    val firstText = ViewBindingUtils.find(2131431261, this) as TextView?
                    if (firstText != null) {
                        missingId = 2131431262
                        if ((ViewBindingUtils.find(2131431262, this) as ImageView?) != null) {
                            missingId = 2131431263
                            val secondText = ViewBindingUtils.find(2131431263, this) as TextView?
                            if (secondText != null) {
                                missingId = 2131431265
                                if ((ViewBindingUtils.find(2131431265, this) as ImageView?) != null) {
                                    return AliceViewBinding(this, image, layout, firstText, secondText, 5)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    companion object {
        const val NO_STYLE = 0
    }
}
