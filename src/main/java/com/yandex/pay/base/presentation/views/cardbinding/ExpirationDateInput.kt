/*
 * Provides a self-contained card expiry field: a caption label, an EditText and a placeholder
 * inflated into a vertical LinearLayout. The placeholder's initial visibility follows the current
 * text, and an InputTextWatcher is attached to the input. Errors only recolour the label, with no
 * callback. Digit and length filtering is not set up in init and takes effect only after
 * setupInputFilters is called.
 */
package com.yandex.pay.base.presentation.views.cardbinding

import android.content.Context
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.yandex.pay.R
import java.util.Locale
import unnamed.ExpirationDateInputBinding
import unnamed.InputTextWatcher
import unnamed.ViewExtensions
import unnamed.ViewBindingUtils

class ExpirationDateInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    val binding: ExpirationDateInputBinding

    /**
     * Null-safe read: a null Editable yields an empty string instead of the text "null".
     */
    private var textFieldValue: String
        get() = binding.input.text?.toString().orEmpty()
        set(value) {
            binding.input.setText(value)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.ypay_split_discount_expdate_input, this)

        // Fails when the inflated layout lacks a required child view
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val label: TextView = ViewBindingUtils.findChildViewById(R.id.ypay_expiration_date_input_caption, this)
            ?: throw missingView(R.id.ypay_expiration_date_input_caption)
        val input: EditText = ViewBindingUtils.findChildViewById(R.id.ypay_expiration_date_input_edit, this)
            ?: throw missingView(R.id.ypay_expiration_date_input_edit)
        val placeholder: TextView = ViewBindingUtils.findChildViewById(R.id.ypay_expiration_date_input_placeholder, this)
            ?: throw missingView(R.id.ypay_expiration_date_input_placeholder)

        binding = ExpirationDateInputBinding(this, label, input, placeholder)

        orientation = VERTICAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL

        // Shows the placeholder when the field starts empty; later visibility changes are left to
        // the watcher added below.
        placeholder.visibility = if (input.text.isEmpty()) VISIBLE else GONE
        input.addTextChangedListener(InputTextWatcher(binding, 25))
    }

    /**
     * Restores the normal label colour; showError also calls this before applying the error
     * colour.
     */
    fun clearError() {
        binding.label.setTextColor(
            resources.getColor(
                R.color.ypay_light_theme_color_key_wh,
                context.theme
            )
        )
    }

    fun showError() {
        clearError()
        binding.label.setTextColor(resources.getColor(R.color.ypay_light_theme_color_key_br, context.theme))
    }

    internal fun setTextIfNew(text: String) {
        with(binding) {
            // Skips setText for identical text, so the watcher is not triggered again and the
            // cursor does not move.
            if (input.text.toString() != text) {
                input.setText(text)
            }
        }
    }

    fun setLocked(isLocked: Boolean) {
        with(binding) {
            ViewExtensions.setLocked(label, isLocked)
            // The label is always left non-clickable, whether locking or unlocking.
            label.isClickable = false
            ViewExtensions.setLocked(input, isLocked)
        }
    }

    fun setupInputFilters() {
        // Replaces any existing filters with two: a locale-aware digits filter and a maximum
        // length of 4. For example, "1225" is accepted, a fifth digit is rejected, and non-digit
        // characters are dropped.
        binding.input.filters = buildList<InputFilter> {
            add(DigitsKeyListener(Locale.getDefault()))
            add(InputFilter.LengthFilter(4))
        }.toTypedArray()
    }
}
