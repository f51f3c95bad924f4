/*
 * Shows a status badge: a colored ellipse behind an icon and a dot, with a label and a message
 * text, inflated from speech_recognizer_status. init binds each child by ID and throws
 * NullPointerException naming any one that is missing. applyTheme then paints both texts in the
 * theme's primary color and all three shapes in the palette's tertiary color, each converted with
 * Compose's toArgb. The view reports itself unsupported and has no state to clear.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.content.Context
import androidx.compose.ui.graphics.toArgb
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.KeyboardBindable
import unnamed.KeyboardState
import unnamed.ViewBindingUtils

class LlmStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KeyboardBindable {

    val labelText: TextView
    val backgroundView: View
    val iconView: View
    val dotView: View
    val messageText: TextView

    init {
        inflate(context, R.layout.speech_recognizer_status, this)
        val backgroundView = ViewBindingUtils.findChildViewById<View>(R.id.speech_recognizer_status_icon_ellipse, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_status_icon_ellipse))
        val iconView = ViewBindingUtils.findChildViewById<View>(R.id.speech_recognizer_status_icon, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_status_icon))
        val dotView = ViewBindingUtils.findChildViewById<View>(R.id.speech_recognizer_status_icon_dot, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_status_icon_dot))
        val labelText = ViewBindingUtils.findChildViewById<View>(R.id.speech_recognizer_status_label_text, this) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_status_label_text))
        // The result is discarded; the lookup only enforces that the text container exists and is
        // a LinearLayout.
        ViewBindingUtils.findChildViewById<View>(R.id.speech_recognizer_status_text_container, this) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_status_text_container))
        val messageText = ViewBindingUtils.findChildViewById<View>(R.id.speech_recognizer_status_message_text, this) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_status_message_text))
        this.messageText = messageText
        this.labelText = labelText
        this.backgroundView = backgroundView
        this.iconView = iconView
        this.dotView = dotView
    }

    override fun applyTheme(theme: KeyboardState) {
        val backgroundColor = theme.palette.tertiary.color.toArgb()
        val textColor = theme.colors.primary.toArgb()
        messageText.setTextColor(textColor)
        val label = labelText
        label.setTextColor(textColor)

        // Reuses the label's background when it is a GradientDrawable, and otherwise makes a new
        // one. That drawable is then set on backgroundView, so in the first case the label and the
        // background view share one drawable and its color.
        val labelBackground = label.background as? GradientDrawable ?: GradientDrawable()
        // Converts 20 dp to pixels, truncated to a whole number: at density 2.625, 52.5 becomes
        // 52.
        labelBackground.cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            resources.displayMetrics,
        ).toInt().toFloat()
        labelBackground.setColor(backgroundColor)
        backgroundView.background = labelBackground

        val iconBackground = iconView.background
        // SRC_IN keeps the shape of the icon background's alpha and replaces its color. The icon
        // view must already have a background from the layout.
        iconBackground.setTintMode(PorterDuff.Mode.SRC_IN)
        iconBackground.setTint(backgroundColor)

        val dot = dotView
        val dotBackground = dot.background as? GradientDrawable ?: GradientDrawable()
        // Forced to an oval, whatever shape the dot's drawable had before.
        dotBackground.shape = GradientDrawable.OVAL
        dotBackground.setColor(backgroundColor)
        dot.background = dotBackground
    }

    override fun clearState(keyboardState: KeyboardState) = Unit

    override fun isSupported(): Boolean = false
}
