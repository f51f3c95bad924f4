package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.View

/** Applies a pay button's configuration to its views: the style, then the text. */
class ButtonConfigurator(private val binding: YPayButtonBinding) {

    /** The configuration that the next apply calls use; none until the button sets one. */
    class State {
        var configuration: ButtonConfiguration? = null
    }

    val state = State()

    /** Background colour, corner radius and outline, and text colours for the colour scheme. */
    fun applyStyle(state: State) {
        val configuration = state.configuration ?: return
        val context = binding.root.context
        val black = configuration.colorScheme == ButtonColorScheme.BLACK
        binding.buttonContainer.background = GradientDrawable().apply {
            cornerRadius = configuration.cornerRadius
            setColor(context.getColor(if (black) R.color.ypay_button_black else R.color.ypay_button_white))
            if (configuration.hasOutlineBorder) {
                setStroke(Dimensions.dpToPx(1), context.getColor(R.color.ypay_button_outline))
            }
        }
        val textColor = context.getColor(if (black) R.color.ypay_button_white else R.color.ypay_button_black)
        binding.titleText.setTextColor(textColor)
        binding.subtitleText.setTextColor(textColor)
        binding.captionText.setTextColor(textColor)
    }

    /** The title in the configured language; an empty subtitle or caption takes no space. */
    fun applyContent(state: State) {
        val configuration = state.configuration ?: return
        binding.titleText.text = resources(configuration.locale).getString(R.string.ypay_button_title)
        binding.subtitleText.visibility = if (binding.subtitleText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.captionText.visibility = if (binding.captionText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun resources(locale: ButtonLocale): Resources {
        val context = binding.root.context
        val fixed = locale.locale ?: return context.resources
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(fixed)
        return context.createConfigurationContext(configuration).resources
    }
}
