/*
 * Provides a self-contained CVV field: a caption label, an EditText and a placeholder inflated
 * into a vertical LinearLayout. The placeholder's initial visibility follows the current text, and
 * an InputTextWatcher is attached to the input. Error state is shown only by recolouring the label
 * and is reported through the optional onError callback, while locking and text updates are
 * applied directly to the label and input.
 */
package com.yandex.pay.base.presentation.views.cardbinding

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.yandex.pay.R
import unnamed.CvvInputBinding
import unnamed.InputTextWatcher
import unnamed.ViewExtensions
import unnamed.ViewBindingUtils

class CvvInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Receives null when the error is cleared and the incorrect-CVV message when it is shown;
     * showError calls it twice, null first and then the message.
     */
    var onError: ((String?) -> Unit)? = null
    val binding: CvvInputBinding

    private var textFieldValue: String
        get() = binding.input.text.toString()
        set(value) {
            binding.input.setText(value)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.ypay_split_discount_cvv_input, this)

        // Fails when the inflated layout lacks a required child view
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val label: TextView = ViewBindingUtils.findChildViewById(R.id.ypay_cvv_input_caption, this)
            ?: throw missingView(R.id.ypay_cvv_input_caption)
        val input: EditText = ViewBindingUtils.findChildViewById(R.id.ypay_cvv_input_edit, this)
            ?: throw missingView(R.id.ypay_cvv_input_edit)
        val placeholder: TextView = ViewBindingUtils.findChildViewById(R.id.ypay_cvv_input_placeholder, this)
            ?: throw missingView(R.id.ypay_cvv_input_placeholder)

        binding = CvvInputBinding(this, label, input, placeholder)

        orientation = VERTICAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL

        // Sets the placeholder from the text present at construction; the watcher attached next
        // receives only later edits.
        placeholder.visibility = if (input.text.isEmpty()) VISIBLE else GONE
        input.addTextChangedListener(InputTextWatcher(binding, 15))
    }

    fun clearError() {
        binding.label.setTextColor(resources.getColor(R.color.ypay_light_theme_color_key_wh, context.theme))
        // Notifies listeners with null so that any error message they display is cleared along
        // with the label colour.
        onError?.invoke(null)
    }

    fun showError() {
        // Resets first, so the onError listener sees null before the new message.
        clearError()
        binding.label.setTextColor(resources.getColor(R.color.ypay_light_theme_color_key_br, context.theme))
        onError?.invoke(resources.getString(R.string.ypay_late_auth_cvv_is_incorrect))
    }

    fun setLocked(isLocked: Boolean) {
        with(binding) {
            ViewExtensions.setLocked(label, isLocked)
            // The label stays non-clickable whether the view is being locked or unlocked.
            label.isClickable = false
            ViewExtensions.setLocked(input, isLocked)
        }
    }

    fun setSecurityCodeType(codeType: Int) {
        // codeType is a string resource ID, and its text replaces the caption.
        binding.label.text = resources.getString(codeType)
    }

    internal fun setTextIfNew(text: String) {
        with(binding) {
            // Writing only changed text avoids the text-watcher callbacks and cursor reset that
            // setText would cause for an identical value.
            if (input.text.toString() != text) {
                input.setText(text)
            }
        }
    }
}
