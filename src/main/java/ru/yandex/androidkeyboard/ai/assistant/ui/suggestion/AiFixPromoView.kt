/*
 * Shows a single Material button inflated from a layout; its colours and its vertical offset
 * follow the bound keyboard theme.
 */
package ru.yandex.androidkeyboard.ai.assistant.ui.suggestion

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.graphics.toArgb
import com.google.android.material.button.MaterialButton
import unnamed.CashbackBadgeBinding
import unnamed.KeyboardTheme
import unnamed.KeyboardThemeable
import unnamed.ViewBindingUtils

class AiFixPromoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), KeyboardThemeable {
    /**
     * Inflates the layout into this view with a themed context. If the button is absent,
     * construction fails with an exception that names the resource.
     */
    val binding: CashbackBadgeBinding = run {
        LayoutInflater.from(ContextThemeWrapper(context, 2132151125)).inflate(2131624978, this)
        val button = ViewBindingUtils.find(2131431255, this) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131431255))
        CashbackBadgeBinding(this, button, 3)
    }

    override val isInteractive: Boolean
        get() = false

    override fun bind(data: KeyboardTheme) {
        val style = data.layoutSettings
        val palette = data.suggestions.promoButton

        // The theme colours are Compose colours and are converted to ARGB ints for the View API.
        val textColor = palette.contentColor.toArgb()

        val tint = palette.containerColor.toArgb()
        (binding.take as MaterialButton).apply {
            setBackgroundColor(tint)
            setTextColor(textColor)
        }
        // The vertical offset comes from one of two dimension resources, chosen by whether the
        // layout is compact.
        translationY = context.resources.getDimensionPixelSize(if (style.isCompact) 2131167334 else 2131167335)
            .toFloat()
    }

    override fun unbind(context: KeyboardTheme) {
    }
}
