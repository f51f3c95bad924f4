/*
 * Builds a rounded onboarding card from a layout containing a title, a subtitle and a close
 * button, and aborts construction if any of them is absent. applyTheme colors the card surface,
 * both texts and the close icon from the theme state. setListener wires the close button to an
 * OnboardingDialogListener. All three child fields are set only in the constructor.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout

import ru.yandex.androidkeyboard.R

import unnamed.ClickHandler3
import unnamed.Color2
import unnamed.ErrorReporter3
import unnamed.ImageSource4
import unnamed.KeyboardBindable
import unnamed.Logger6
import unnamed.OnboardingDialogListener
import unnamed.ViewBindingUtils

class LlmOnboardingDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), KeyboardBindable {

    @JvmField
    val titleText: TextView
    @JvmField
    val subtitleText: TextView
    @JvmField
    val closeButton: AppCompatImageButton

    init {
        inflate(context, R.layout.llm_onboarding_dialog_view, this)
        // Id reported when a required child view is missing
        var missingId = R.id.close_button
        val foundButton = ViewBindingUtils.findChild(R.id.close_button, this) as AppCompatImageButton?
        var foundSubtitle: TextView? = null
        var foundTitle: TextView? = null
        // Children are searched in the order close button, subtitle, title. A miss stops the chain
        // and leaves missingId on the first absent id.
        if (foundButton != null) {
            missingId = R.id.subtitle_text
            foundSubtitle = ViewBindingUtils.findChild(R.id.subtitle_text, this) as TextView?
            if (foundSubtitle != null) {
                missingId = R.id.title_text
                foundTitle = ViewBindingUtils.findChild(R.id.title_text, this) as TextView?
            }
        }
        if (foundButton == null || foundSubtitle == null || foundTitle == null) {
            ErrorReporter3.fail("Missing required view with ID: " + resources.getResourceName(missingId))
            throw NullPointerException()
        }
        titleText = foundTitle
        subtitleText = foundSubtitle
        closeButton = foundButton
    }

    override fun applyTheme(state: ImageSource4) {
        val colors = state.colorScheme

        (background as? GradientDrawable ?: GradientDrawable()).apply {
            // The current background is reused when it is already a GradientDrawable, otherwise a
            // new one is made. 12dp is truncated to whole pixels, so at density 2.625 the radius
            // is 31.5 and is stored as 31.0.
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12.0f, resources.displayMetrics,
            ).toInt().toFloat()
            setColor(Color2.toArgb(colors.surface))
            // Inside apply, background resolves to the view's own property, so this line sets the
            // drawable as the card's background.
            background = this
        }

        titleText.setTextColor(Color2.toArgb(colors.primaryText))
        // The subtitle color comes from the secondary text style, not from the color scheme that
        // the title uses.
        subtitleText.setTextColor(Color2.toArgb(state.textStyles.secondary.color))
        closeButton.imageTintList = ColorStateList.valueOf(Color2.toArgb(state.iconColors.tint))
    }

    override fun clearState(state: ImageSource4) {
    }

    /**
     * Each call installs a new click handler on the close button and replaces the previous one.
     */
    fun setListener(listener: OnboardingDialogListener) {
        val clickHandler = ClickHandler3(17.toByte())
        clickHandler.target = listener
        Logger6.onLambdaCreated()
        closeButton.setOnClickListener(clickHandler)
    }

    override fun isSupported(): Boolean = false
}
