/*
 * Bottom-sheet form used in the payment step to add a contact's phone, email or both, as chosen by
 * the visibility flags in EditContactState. Phone and email edits go to
 * CreateBillingContactViewModel, and render sets button state, field visibility, field values with
 * their errors, and a title matching the visible fields. When the view model emits ContactSaved,
 * the fragment posts SuccessCreateContactResult to its parent fragment manager, which ends this
 * step. As a BottomSheetResultOwner it offers no result, and as a NavigatorOwner it hands
 * navigation to createScreenNavigator.
 */
package com.yandex.pay.base.presentation.features.billingcontactsflow.edit.paymentstep

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.yandex.pay.base.R
import com.yandex.pay.base.databinding.YpayFragmentCreateBillingContactBinding
import com.yandex.pay.base.presentation.features.billingcontactsflow.edit.contract.SuccessCreateContactResult
import com.yandex.pay.core.navigation.bottomsheet.BottomSheetResult
import unnamed.Allowed
import unnamed.AnnounceMessage
import unnamed.BaseViewBindingFragment
import unnamed.Blocked
import unnamed.BottomSheetResultOwner
import unnamed.ContactFieldState
import unnamed.ContactSaved
import unnamed.CreateBillingContactViewModel
import unnamed.EditContactEvent
import unnamed.EditContactState
import unnamed.InvalidField
import unnamed.NavigatorOwner
import unnamed.NoFieldError
import unnamed.ScreenNavigator
import unnamed.ShowRemoveConfirmation
import unnamed.TextFieldError
import unnamed.UnavailableWithoutScanner
import unnamed.ValidField
import unnamed.WaitingUpdateData
import unnamed.bundleWith
import unnamed.createScreenNavigator
import unnamed.emailErrorRes
import unnamed.phoneErrorRes
import unnamed.setAccessibilityClassName
import unnamed.setupBottomSheet
import unnamed.viewBinding

class CreateBillingContactFragment :
    BaseViewBindingFragment<EditContactState, EditContactEvent>(R.layout.ypay_fragment_create_billing_contact),
    BottomSheetResultOwner,
    NavigatorOwner
{

    override val viewModel: CreateBillingContactViewModel by viewModels { viewModelFactory }

    val binding: YpayFragmentCreateBillingContactBinding by viewBinding(this, YpayFragmentCreateBillingContactBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet(this, this)
        binding.saveButton.setOnClickListener { viewModel.onSaveClicked() }
        setAccessibilityClassName(binding.saveButton, Button::class.java)
        binding.closeButton.setOnClickListener { viewModel.onCloseClicked() }
        setAccessibilityClassName(binding.closeButton, Button::class.java)
        // Only phone and email handlers: this form has no name or surname inputs.
        binding.phoneInput.setFieldHandler(viewModel::onPhoneUpdated)
        binding.emailInput.setFieldHandler(viewModel::onEmailUpdated)
        binding.emailInput.setDoneAction(true)
        binding.title.setAccessibilityHeading(true)

        // This fragment ignores ShowRemoveConfirmation, so a result under this key can come only
        // from a dialog shown by other code in childFragmentManager.
        childFragmentManager.setFragmentResultListener(
            "remove_accepting_key",
            this
        ) { _, _ ->
            viewModel.onRemoveAccepted()
        }
    }

    // Always null, so the bottom sheet itself carries no result; the saved contact is reported
    // through the fragment result in handleEvent.
    override fun getBottomSheetResult(): BottomSheetResult? = null

    override fun createNavigator(fragment: Fragment): ScreenNavigator {
        return createScreenNavigator(fragment)
    }

    override fun handleEvent(event: EditContactEvent) {
        when (event) {
            // Remove confirmation and accessibility announcements get no handling in this variant.
            ShowRemoveConfirmation -> Unit
            is AnnounceMessage -> Unit
            ContactSaved -> {
                // The parent must listen on "CHILD_REQUEST_KEY" and read "BUNDLE_RESULT_KEY" to
                // receive the success marker.
                val bundle = bundleWith("BUNDLE_RESULT_KEY" to SuccessCreateContactResult)
                parentFragmentManager.setFragmentResult(
                    "CHILD_REQUEST_KEY",
                    bundle
                )
            }
        }
    }

    override fun render(newState: EditContactState) {
        // Same mapping as the edit screen: WaitingUpdateData gives 2, Allowed and
        // UnavailableWithoutScanner give 1, Blocked gives 3.
        binding.saveButton.applyState(
            when (newState.buttonState) {
            WaitingUpdateData -> 2
            UnavailableWithoutScanner -> 1
            Allowed -> 1
            Blocked -> 3
        })

        // A hidden field still gets its value and error set below, so it is current if it becomes
        // visible again.
        binding.phoneInput.isVisible = newState.isPhoneVisible
        binding.emailInput.isVisible = newState.isEmailVisible

        with(binding) {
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

        // Phone only gives the phone header, email only gives the email header, and both visible
        // or both hidden give the general contact header.
        binding.title.text = if (newState.isPhoneVisible && !newState.isEmailVisible) {
            requireContext().getString(R.string.ypay_edit_phone_header)
        } else if (!newState.isPhoneVisible && newState.isEmailVisible) {
            requireContext().getString(R.string.ypay_edit_email_header)
        } else {
            requireContext().getString(R.string.ypay_edit_contact_header)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Failures, such as requireContext throwing after detach, are swallowed; a missing focused
        // view passes a null token.
        runCatching {
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
        }
    }
}
