/*
 * Form screen for editing an existing billing contact or creating one, switched by isEditMode in
 * the state. Field handlers set in onViewCreated send each edit of name, surname, phone and email
 * to the view model, which answers with a new EditContactState; render then rewrites title, save
 * button text and state, remove button visibility and all four fields with their validation
 * errors. Removal is two-step: the remove click goes to the view model, its ShowRemoveConfirmation
 * event opens a dialog in childFragmentManager, and a fragment result under "remove_accepting_key"
 * calls onRemoveAccepted. The soft keyboard is hidden when the fragment is destroyed.
 */
package com.yandex.pay.base.presentation.features.billingcontactsflow.edit.managment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.yandex.pay.base.R
import com.yandex.pay.base.databinding.YpayFragmentEditBillingContactBinding
import unnamed.Allowed
import unnamed.AnnounceMessage
import unnamed.BaseViewBindingFragment
import unnamed.Blocked
import unnamed.ContactFieldState
import unnamed.ContactSaved
import unnamed.EditContactEvent
import unnamed.EditContactState
import unnamed.EditContactViewModel
import unnamed.InvalidField
import unnamed.Loader
import unnamed.NoFieldError
import unnamed.ShowRemoveConfirmation
import unnamed.TextFieldError
import unnamed.UnavailableWithoutScanner
import unnamed.ValidField
import unnamed.WaitingUpdateData
import unnamed.emailErrorRes
import unnamed.phoneErrorRes
import unnamed.setAccessibilityClassName
import unnamed.setVisible
import unnamed.viewBinding

public class EditContactFragment : BaseViewBindingFragment<EditContactState, EditContactEvent>(
    R.layout.ypay_fragment_edit_billing_contact
) {
    override val viewModel: EditContactViewModel by viewModels { viewModelFactory }

    val binding: YpayFragmentEditBillingContactBinding by viewBinding(this, YpayFragmentEditBillingContactBinding::bind)

    /**
     * Lazy because getString needs an attached context; each string is resolved on first use in
     * render and then reused for the life of this fragment instance.
     */
    private val editTitle: String by lazy { getString(R.string.ypay_edit_contact_title) }
    private val editButtonText: String by lazy { getString(R.string.ypay_edit_contact_save) }
    private val createTitle: String by lazy { getString(R.string.ypay_create_contact_title) }
    private val createButtonText: String by lazy { getString(R.string.ypay_create_contact_save) }

    override fun render(newState: EditContactState) {
        val title: TextView = binding.title
        val value = if (newState.isEditMode) {
            editTitle
        } else {
            createTitle
        }
        // Assigning only on a change keeps repeated renders from resetting the title text when the
        // mode has not changed.
        if (title.text != value) {
            title.text = value
        }

        // copy keeps the other fields of the button's current state, swaps the text by mode and
        // always clears the subtitle.
        binding.saveButton.state = binding.saveButton.state.copy(
            text = if (newState.isEditMode) editButtonText else createButtonText,
            subtitle = null
        )

        setVisible(binding.removeButton, newState.isEditMode)

        // UnavailableWithoutScanner is given the same button state, 1, as Allowed.
        when (newState.buttonState) {
            Allowed -> binding.saveButton.applyState(1)
            Blocked -> binding.saveButton.applyState(3)
            UnavailableWithoutScanner -> binding.saveButton.applyState(1)
            WaitingUpdateData -> binding.saveButton.applyState(2)
        }

        with(binding) {
            nameInput.setFieldState(ContactFieldState(newState.name))
            surnameInput.setFieldState(ContactFieldState(newState.surname))
            // An InvalidField shows the message that phoneErrorRes picks for its error kind; a
            // ValidField passes NoFieldError so any earlier error is cleared.
            val phoneError = when (val validation = newState.phoneValidation) {
                is InvalidField -> TextFieldError(getString(phoneErrorRes(validation.error.kind)))
                is ValidField -> NoFieldError
            }
            phoneInput.setFieldState(ContactFieldState(newState.phone, phoneError))
            val emailError = when (val validation = newState.emailValidation) {
                is InvalidField -> TextFieldError(getString(emailErrorRes(validation.error.kind)))
                is ValidField -> NoFieldError
            }
            emailInput.setFieldState(ContactFieldState(newState.email, emailError))
        }
    }

    override fun handleEvent(event: EditContactEvent) {
        when (event) {
            // The dialog goes into childFragmentManager, the same manager whose
            // "remove_accepting_key" listener is set in onViewCreated.
            ShowRemoveConfirmation -> Loader().show(childFragmentManager, getString(R.string.ypay_remove_contact_dialog_tag))
            is AnnounceMessage -> binding.container.announceForAccessibility(getString(event.messageRes))
            // Saving needs no UI change here.
            ContactSaved -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.saveButton.setOnClickListener { viewModel.onSaveClicked() }
        setAccessibilityClassName(binding.saveButton, Button::class.java)
        binding.closeButton.setOnClickListener { viewModel.onCloseClicked() }
        setAccessibilityClassName(binding.closeButton, Button::class.java)
        binding.removeButton.setOnClickListener { viewModel.onRemoveClicked() }
        setAccessibilityClassName(binding.removeButton, Button::class.java)
        binding.nameInput.setFieldHandler(viewModel::onNameUpdated)
        binding.surnameInput.setFieldHandler(viewModel::onSurnameUpdated)
        binding.phoneInput.setFieldHandler(viewModel::onPhoneUpdated)
        binding.emailInput.setFieldHandler(viewModel::onEmailUpdated)
        // Email is the last field, so it gets the done action on the keyboard.
        binding.emailInput.setDoneAction(true)
        binding.title.setAccessibilityHeading(true)

        // The result bundle is ignored: any result posted under this key counts as acceptance, and
        // the listener is bound to this fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(
            "remove_accepting_key",
            this
        ) { _, _ ->
            viewModel.onRemoveAccepted()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // runCatching swallows any failure, such as requireContext or requireActivity throwing
        // once the fragment is detached; with no focused view the token passed is null.
        runCatching {
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    requireActivity().currentFocus?.windowToken,
                    0
                )
        }
    }
}
