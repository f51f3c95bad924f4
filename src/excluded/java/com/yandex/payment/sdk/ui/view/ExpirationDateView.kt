/*
 * Wraps a Material text field for a card expiry date typed as up to four digits, month first and
 * then year. getExpirationMonth and getExpirationYear slice those parts from the raw text. Callers
 * must supply a validator through setValidator before validate, because the field is lateinit.
 * validate clears any earlier error and checks an ExpirationInput built from the two slices.
 * Depending on the result and the showError flag, it shows the error and notifies the listener,
 * and it always finishes by calling the callback set through setCallback.
 */
package com.yandex.payment.sdk.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.yandex.payment.sdk.R
import unnamed.CashbackBadgeBinding
import unnamed.EmptyAction
import unnamed.ErrorMessageEvent
import unnamed.ExpirationInput
import unnamed.ExpirationTextWatcher
import unnamed.FieldErrorEvent
import unnamed.FocusChangeListener
import unnamed.InputEvent
import unnamed.NoOpEventListener
import unnamed.Validator
import unnamed.ViewBindingUtils

public class ExpirationDateView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: CashbackBadgeBinding
    private lateinit var validator: Validator
    private var callback:() -> Unit = EmptyAction(6)
    private var inputEventListener: (InputEvent) -> Unit = NoOpEventListener(21)

    init {
        LayoutInflater.from(context).inflate(R.layout.ypy_card_expiration_date_layout,this)
        val editTextView = ViewBindingUtils.findChildView(R.id.text_field_edit_text,this)
        // A missing edit text or layout fails construction with a NullPointerException naming the
        // resource ID.
        editTextView as? TextInputEditText ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.text_field_edit_text))


        val layoutView = ViewBindingUtils.findChildView(R.id.text_field_layout,this)
        val viewTextFieldLayout = layoutView as? TextInputLayout ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.text_field_layout))
        binding = CashbackBadgeBinding(this,viewTextFieldLayout,13)
        // DigitsKeyListener acts here as a filter that rejects non-digit characters, and the
        // length filter caps the text at 4 characters, so a full entry looks like "0927".
        viewTextFieldLayout.editText?.filters = arrayOf<InputFilter>(DigitsKeyListener(), InputFilter.LengthFilter(4))
        viewTextFieldLayout.editText?.addTextChangedListener(ExpirationTextWatcher(this,3))
        viewTextFieldLayout.editText?.onFocusChangeListener = FocusChangeListener(this,16)
    }

    /**
     * Returns the first two characters once at least two are typed: "1225" gives "12", "1" gives
     * "".
     */
    fun getExpirationMonth(): String {
        var expirationMonth = ""
        val inputText = getInputText()
        if (inputText.length >= 2) {
            expirationMonth = inputText.substring(0, 2)
        }
        return expirationMonth
    }

    /**
     * Needs exactly four characters: "1225" gives "25", while a partial "122" gives "", so an
     * incomplete year reads as empty.
     */
    fun getExpirationYear(): String {
        var expirationYear = ""
        val inputText = getInputText()
        if (inputText.length == 4) {
            expirationYear = inputText.substring(2, 4)
        }
        return expirationYear
    }

    private fun getInputText(): String {
        val textInputLayout = binding.textInputLayout as TextInputLayout
        // With no edit text, the raw text is the empty string.
        return textInputLayout.editText?.text?.toString() ?: ""
    }

    public fun setCallback(onExpirationDateFinishEditing: () -> Unit){
        callback = onExpirationDateFinishEditing
    }

    public fun setInputEventListener(listener: (InputEvent) -> Unit) {
        inputEventListener = listener
    }

    public fun validate(shouldShowError: Boolean) {
        val textInputLayout = binding.textInputLayout as TextInputLayout
        // Clearing first keeps an old message from surviving a passing or suppressed check.
        textInputLayout.isErrorEnabled = false
        textInputLayout.error = null
        // Partial input passes empty strings for month or year straight to the validator.
        var validationResult = validator.validate(ExpirationInput(getExpirationMonth(), getExpirationYear()))

        // When the result has no message, the generic invalid-expiry string is used.
        val errorMessage = validationResult?.message ?: resources.getString(R.string.paymentsdk_expiry_date_invalid_error_text)
        // Blankness is tested on the raw text, so a single typed digit still allows the error to
        // show even though both slices are empty.
        if (shouldShowError && validationResult != null && !getInputText().isBlank()) {
            textInputLayout.isErrorEnabled = true
            textInputLayout.error = errorMessage
            inputEventListener(ErrorMessageEvent(errorMessage))
        } else if (validationResult == null) {
            // A null result leads to a FieldErrorEvent, while a non-null result that is not shown
            // sends no event at all.
            inputEventListener(FieldErrorEvent(2))
        }
        // The callback runs after every validation, whichever branch was taken.
        callback()
    }

    public fun setValidator(expirationDateValidator: Validator) {
        validator = expirationDateValidator
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
