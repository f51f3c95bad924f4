/*
 * Provides a labelled contact input whose shown text is driven by ContactState passed to
 * bindState, while every edit is reported through fieldHandler. Construction inflates and binds
 * the layout, reads inputKind and hintText from the XML attributes, and wires the click, focus and
 * text listeners. bindState writes the text only when it differs from the field, swaps between the
 * empty and filled ConstraintSets so the label moves, and shows the clear button only when there
 * is text and the field has focus. Focus changes re-run bindState with the last stored state.
 */
package com.yandex.pay.base.presentation.views.contact

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.addTextChangedListener
import androidx.core.view.ViewCompat
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.yandex.pay.R
import unnamed.ContactState
import unnamed.ErrorMessage
import unnamed.ErrorState
import unnamed.InputKind
import unnamed.NoError
import unnamed.PhoneFormatWatcher
import unnamed.SmallPlusCardBinding
import unnamed.ViewAccessibilityDelegate
import unnamed.ViewBindingUtils
import unnamed.gone

public class ContactEditText @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS,
    defStyleRes: Int = DEFAULT_FLAGS,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Property initializers run in declaration order before init, so the binding exists when init
     * wires its listeners and reads attributes.
     */
    private val binding = inflateBinding(context)
    /**
     * Constraint sets for the empty and filled looks are cloned from two layout resources;
     * bindState applies one of them to contentLayout on every call.
     */
    private val emptyConstraints = ConstraintSet().also { it.clone(context, R.layout.small_plus_card) }
    private val filledConstraints = ConstraintSet().also { it.clone(context, R.layout.small_plus_card_filled) }

    /**
     * Follows the edit text's focus; the clear button shows only while this is true and the text
     * is non-empty.
     */
    private var clearButtonEnabled: Boolean = false
    /**
     * Last state given to bindState, kept so the focus listener can rebind it and make the clear
     * button follow focus.
     */
    private var state: ContactState = ContactState(currentText = "")
    /**
     * The view never clears or replaces its text on its own; the field changes only when bindState
     * receives new text.
     */
    public var fieldHandler: ((String) -> Unit)? = null

    init {
        setupInputType(attrs)
        setupHint(attrs)
        with(binding) {
            (rootLayout as ConstraintLayout).setOnClickListener { focusAndShowKeyboard() }
            (clearButton as ImageView).setOnClickListener { fieldHandler?.invoke("") }
            (labelText as TextView).setOnClickListener { focusAndShowKeyboard() }
            ViewCompat.setAccessibilityDelegate(labelText as TextView, ViewAccessibilityDelegate(2))
            val editText = this.editText as EditText
            editText.setOnFocusChangeListener { _, hasFocus ->
                clearButtonEnabled = hasFocus
                bindState(state)
            }
            editText.clearAnimation()
            // IME_FLAG_NO_EXTRACT_UI keeps the full-screen extract editor from appearing; Next
            // stays the action until setDoneAction(true) switches it.
            editText.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_NEXT
            // This fires for typing and also for setText inside bindState; the equality check in
            // bindState prevents a loop when the handler binds the same text back.
            editText.addTextChangedListener {
                fieldHandler?.invoke(it?.toString().orEmpty())
            }
        }
    }

    // Inflates the layout and binds its views; throws if a required view is missing.
    private fun inflateBinding(context: Context): SmallPlusCardBinding {
        // Inflated with attachToRoot false and then added by hand, so view is the layout's own
        // root ConstraintLayout, used below as both binding roots.
        val view = LayoutInflater.from(context).inflate(R.layout.small_plus_card, this, false)
        addView(view)
        val root = view as ConstraintLayout
        // missingId moves ahead before each lookup, so the exception names the first absent view.
        var missingId = 2131430920
        // This child is checked for presence only and is not kept in the binding.
        if (ViewBindingUtils.findChildViewById<View>(2131430920, view) as Space? != null) {
            missingId = 2131435481
            val clearButton = ViewBindingUtils.findChildViewById<View>(2131435481, view) as ImageView?
            if (clearButton != null) {
                missingId = 2131435516
                val divider = ViewBindingUtils.findChildViewById<View>(2131435516, view)
                if (divider != null) {
                    missingId = 2131435535
                    val errorText = ViewBindingUtils.findChildViewById<View>(2131435535, view) as TextView?
                    if (errorText != null) {
                        missingId = 2131435536
                        val labelText = ViewBindingUtils.findChildViewById<View>(2131435536, view) as TextView?
                        if (labelText != null) {
                            missingId = 2131435537
                            val editText = ViewBindingUtils.findChildViewById<View>(2131435537, view) as EditText?
                            if (editText != null) {
                                return SmallPlusCardBinding(
                                    root,
                                    root,
                                    clearButton,
                                    divider,
                                    errorText,
                                    labelText,
                                    editText,
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun setupInputType(attrs: AttributeSet?) {
        // Both style arguments are 0, so only the attributes given in XML are read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ContactEditText, DEFAULT_FLAGS, DEFAULT_FLAGS)
        // The finally block recycles the TypedArray even when reading fails.
        val index = try {
            array.getInt(R.styleable.ContactEditText_inputKind, DEFAULT_FLAGS)
        } finally {
            array.recycle()
        }
        // getOrNull maps an out-of-range index to TEXT instead of throwing; for example, index 7
        // falls back to TEXT, and the default 0 picks whichever kind is first in InputKind.
        when (InputKind.entries.getOrNull(index) ?: InputKind.TEXT) {
            InputKind.TEXT -> {
                (binding.editText as EditText).inputType = InputType.TYPE_CLASS_TEXT
            }
            InputKind.PHONE -> {
                (binding.editText as EditText).inputType = InputType.TYPE_CLASS_PHONE
                (binding.editText as EditText).addTextChangedListener(PhoneFormatWatcher())
            }
            InputKind.EMAIL -> {
                (binding.editText as EditText).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
        }
    }

    private fun setupHint(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ContactEditText, DEFAULT_FLAGS, DEFAULT_FLAGS)
        val hintText = try {
            array.getString(R.styleable.ContactEditText_hintText)
        } finally {
            array.recycle()
        }
        (binding.labelText as TextView).text = hintText ?: ""
        (binding.labelText as TextView).contentDescription = hintText ?: ""
    }

    public fun focusAndShowKeyboard() {
        val editText = binding.editText as EditText
        editText.requestFocus()
        // Moving the cursor to the end lets typing continue after the existing text.
        editText.setSelection(editText.text.length)
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    public fun bindState(state: ContactState) {
        val str = state.currentText
        with(binding) {
            val editText = this.editText as EditText
            val clearButton = this.clearButton as ImageView
            val labelText = this.labelText as TextView
            val contentLayout = this.contentLayout as ConstraintLayout
            // Skipping equal text avoids resetting the cursor and firing the text listener, which
            // would call fieldHandler again.
            if (str != editText.text.toString()) {
                editText.setText(str)
            }
            // Stored before the layout changes so a later focus change rebinds this same state.
            this@ContactEditText.state = state
            val errorState = state.errorState
            // Non-empty text applies the filled constraints with the smaller label style; empty
            // text applies the empty constraints with the larger one.
            if (str.length > 0) {
                filledConstraints.applyTo(contentLayout)
                labelText.setTextAppearance(R.style.text_body10_medium)
            } else {
                emptyConstraints.applyTo(contentLayout)
                labelText.setTextAppearance(R.style.text_body20_medium)
            }
            // Focus alone is not enough: the clear button stays gone while the text is empty.
            if (str.length > 0 && clearButtonEnabled) {
                clearButton.visibility = View.VISIBLE
            } else {
                clearButton.gone()
            }
            setupErrorState(errorState)
            val autoTransition: Transition = AutoTransition()
            autoTransition.setDuration(150L)
            TransitionManager.beginDelayedTransition(rootLayout as ConstraintLayout, autoTransition)
        }
    }

    /**
     * true selects the Done action and false restores Next; both keep NO_EXTRACT_UI.
     */
    public fun setDoneAction(value: Boolean) {
        if (value) {
            (binding.editText as EditText).imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_DONE
        } else {
            (binding.editText as EditText).imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_NEXT
        }
    }

    /**
     * ErrorMessage shows its message and gives the label the error color; NoError hides and
     * empties the error text and restores the secondary label color.
     */
    private fun setupErrorState(errorState: ErrorState) {
        when (errorState) {
            is ErrorMessage -> {
                (binding.errorText as TextView).setVisibility(View.VISIBLE)
                (binding.labelText as TextView).setTextColor(context.getColor(R.color.input_label_error))
                (binding.errorText as TextView).text = errorState.message
            }
            is NoError -> {
                (binding.errorText as TextView).gone()
                (binding.labelText as TextView).setTextColor(context.getColor(R.color.card_secondary_text))
                (binding.errorText as TextView).text = ""
            }
        }
    }

    public companion object {
        public const val DEFAULT_FLAGS: Int = 0
    }
}
