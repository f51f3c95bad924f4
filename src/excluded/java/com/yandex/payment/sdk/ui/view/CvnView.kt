/*
 * Wraps a Material text field for a card verification number whose maximum length and visibility
 * follow the current card type. Callers must call setValidator before validate, because the
 * validator is lateinit and reading it earlier throws. Each validate call reads the digit-only cvn
 * and runs the validator's rule set with an added length rule. It then shows or clears the error
 * on the layout, may report an event to the listener, and always ends by invoking the callback set
 * through setCallback.
 */
package com.yandex.payment.sdk.ui.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.yandex.payment.sdk.R
import unnamed.CardType
import unnamed.CardTypeFactory
import unnamed.CardTypeResolver
import unnamed.CashbackBadgeBinding
import unnamed.CvnInput
import unnamed.CvnLengthRule
import unnamed.EmptyCallback
import unnamed.ErrorMessageEvent
import unnamed.FieldErrorEvent
import unnamed.FocusChangeListener
import unnamed.InputEvent
import unnamed.InputTextWatcher
import unnamed.NoOpListener
import unnamed.Validator
import unnamed.ViewBindingUtils

class CvnView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: CashbackBadgeBinding
    private var callback: () -> Unit = EmptyCallback(9)
    private lateinit var validator: Validator
    private var cardType = CardTypeFactory.create()
    private var inputEventListener: (InputEvent) -> Unit = NoOpListener(16)

    init {
        LayoutInflater.from(context).inflate(R.layout.ypy_cvn_layout, this)
        val editTextView = ViewBindingUtils.findChildView(R.id.text_field_edit_text, this)
        // A missing child view fails construction with a NullPointerException naming the resource,
        // so the inflated layout must contain all three IDs.
        editTextView as? TextInputEditText ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.text_field_edit_text))
        val cvnButtonView = ViewBindingUtils.findChildView(R.id.text_field_cvn_button, this)
        if (cvnButtonView as? ImageView == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.text_field_cvn_button))
        }
        val layoutView = ViewBindingUtils.findChildView(R.id.text_field_layout, this)
        val viewTextFieldLayout = layoutView as? TextInputLayout ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.text_field_layout))

        // Later code reads the layout back through binding.textInputLayout and casts it to
        // TextInputLayout.
        binding = CashbackBadgeBinding(this, viewTextFieldLayout, 11)

        viewTextFieldLayout.editText?.addTextChangedListener(InputTextWatcher(this, 14))
        viewTextFieldLayout.editText?.onFocusChangeListener = FocusChangeListener(this, 6)
        // The first length cap comes from the default card type's cvc; setCardType replaces it.
        viewTextFieldLayout.editText?.filters = arrayOf(InputFilter.LengthFilter(cardType.cvc))
    }

    val cvn: String
        get(){
            // With no edit text, cvn is the empty string.
            val cvnText = (binding.textInputLayout as TextInputLayout).editText?.text ?: return ""
            val digitsOnly = StringBuilder()
            // Only digits are kept, so typed "1 2-3" yields "123" and cvn can be shorter than the
            // visible text.
            for (char in cvnText) {
                if (char.isDigit()) {
                    digitsOnly.append(char)
                }
            }
            return digitsOnly.toString()
        }


    fun setCallback(onCvnFinishEditing: () -> Unit){
        callback = onCvnFinishEditing
    }

    fun setCardType(type: CardType) {
        // Assigning a new filters array drops any other input filters on the edit text.
        cardType = type
        (binding.textInputLayout as TextInputLayout).editText?.filters =
            arrayOf(InputFilter.LengthFilter(cardType.cvc))
        // A cvc of 0 hides the field and frees its space; a cvc of 4 keeps it visible and caps
        // input at 4 characters.
        visibility = if (cardType.cvc == 0) View.GONE else View.VISIBLE
    }

    fun setInputEventListener(listener: (InputEvent) -> Unit) {
        inputEventListener = listener
    }

    fun validate(showError: Boolean) {
        val textInputLayout = binding.textInputLayout as TextInputLayout
        // Clearing first means a passing or suppressed check leaves no stale message on screen.
        textInputLayout.isErrorEnabled = false
        textInputLayout.error = null
        val cvnInput = CvnInput(cvn)
        // The CVN length must match the one of the resolved card type
        val validationResult = validator.ruleSet().apply {
            addRule(CvnLengthRule(CardTypeResolver.resolve(cardType.schemes, false).cvc))
        }.validate(cvnInput)


        // When the result carries no message, the generic invalid-CVN string is used.
        val errorMessage = validationResult?.message ?: resources.getString(R.string.paymentsdk_cvn_invalid_error_text)
        // An error is shown only when showError is true, the check returned a result and some
        // digits were entered; a failing check on blank input, or with showError false, sends no
        // event.
        if (showError && validationResult != null && !cvn.isBlank()) {

            textInputLayout.run {
                isErrorEnabled = true
                error = errorMessage
            }
            inputEventListener(ErrorMessageEvent(errorMessage))
        } else if (validationResult == null ) {

            inputEventListener(FieldErrorEvent(3))
        }
        // The callback runs on every path, whatever the outcome.
        callback()
    }

    fun setValidator(cvnValidator: Validator) {
        validator = cvnValidator
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


}
