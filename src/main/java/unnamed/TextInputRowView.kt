/*
 * Compound view that inflates an input-row layout into itself and, at construction, binds the text
 * field and icon into an InputRowViews holder. Construction fails with a NullPointerException
 * naming the first missing view, so the layout must contain all three ids. Callers then register
 * one listener, which receives every text change as a String and also makes the icon clear the
 * field.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.widget.addTextChangedListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class TextInputRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    val ui: InputRowViews

    init {
        LayoutInflater.from(context).inflate(2131625509, this)
        // The id checked last is the one reported when a required view is missing
        var missingId = 2131427914
        var binding: InputRowViews? = null
        // Lookups are nested, so a later view is searched only once the earlier ones exist; the
        // text input layout is checked for presence but not stored.
        val inputField = ViewBindingUtils.findChildViewById(2131427914, this) as TextInputEditText?
        if (inputField != null) {
            missingId = 2131427915
            if (ViewBindingUtils.findChildViewById(2131427915, this) as TextInputLayout? != null) {
                missingId = 2131429472
                val clearIcon = ViewBindingUtils.findChildViewById(2131429472, this) as ImageView?
                if (clearIcon != null) {
                    binding = InputRowViews(12.toByte()).apply {
                        root = this@TextInputRowView
                        inputView = inputField
                        iconView = clearIcon
                    }
                }
            }
        }
        ui = binding ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    /**
     * Each call adds another text watcher instead of replacing the previous one, while the icon's
     * click handler is replaced.
     */
    fun setOnTextChangeListener(listener: (String) -> Unit) {
        (ui.inputView as TextInputEditText).addTextChangedListener { s -> listener(s.toString()) }
        (ui.iconView as ImageView).setOnClickListener { onInputClearClicked() }
    }

    /**
     * Setting the text to null empties the field, which the text watcher reports to the listener
     * as an empty string.
     */
    private fun onInputClearClicked() {
        (ui.inputView as TextInputEditText).text = null
    }
}
