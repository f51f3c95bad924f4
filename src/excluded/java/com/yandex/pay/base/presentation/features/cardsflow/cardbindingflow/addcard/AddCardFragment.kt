/*
 * Drives the card-entry bottom sheet. render maps each AddCardState onto the card input, main
 * button, hint and NFC hint, and onEvent moves focus to one field. onViewCreated attaches text
 * watchers, focus and touch listeners and an NFC fragment-result listener, which pass user input
 * back toward the view model. onResume starts a view-model coroutine chosen by the model's
 * navigationState. The primary view model and a second card-binding view model are each built
 * lazily on first access.
 */
package com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.fragment.app.Fragment
import com.yandex.pay.core.navigation.bottomsheet.BottomSheetResult
import unnamed.AccessibilityHelper
import unnamed.ActionButtonState
import unnamed.AddCardBindingBinder
import unnamed.AddCardCallback
import unnamed.AddCardEvent
import unnamed.AddCardFocusListener
import unnamed.AddCardListener
import unnamed.AddCardProducer
import unnamed.AddCardState
import unnamed.AddCardUi
import unnamed.AddCardViewModel
import unnamed.BaseViewBindingFragment
import unnamed.BottomSheetFragments
import unnamed.BottomSheetNavigator
import unnamed.BottomSheetNavigatorOwner
import unnamed.BottomSheetResultHolder
import unnamed.BoundAction
import unnamed.CodeButtonState
import unnamed.CvvTextWatcher
import unnamed.EditingStatus
import unnamed.ExpirationTextWatcher
import unnamed.FilledStatus
import unnamed.FocusCardNumberEvent
import unnamed.FocusCvvEvent
import unnamed.FocusExpirationDateEvent
import unnamed.FragmentClickListener
import unnamed.FragmentResultBridge
import unnamed.FragmentTouchListener
import unnamed.IdleButtonState
import unnamed.InputTextWatcher
import unnamed.InvokeOnClick
import unnamed.LazyFactory
import unnamed.LazyViewModel
import unnamed.LockStatus
import unnamed.OwnerProducer
import unnamed.ResultCallbackBridge
import unnamed.RetryButtonState
import unnamed.SecondaryCardBindingViewModel
import unnamed.StoreOwnerAccessor
import unnamed.UnboxedEnums
import unnamed.VerifyButtonState
import unnamed.ViewBindings
import unnamed.ViewLocking
import unnamed.ViewModelCoroutines
import unnamed.ViewModelSuspendBlock
import unnamed.ViewTask
import unnamed.WaitingButtonState
import unnamed.YpayFragmentAddcardBinding

class AddCardFragment : BaseViewBindingFragment<
    AddCardState,
    AddCardEvent
>(2131626585),
    BottomSheetNavigatorOwner,
    BottomSheetResultHolder {

    // Every UI method in this class reads views through this binding, which comes from
    // ViewBindings.fragmentViewBinding with AddCardBindingBinder.
    val binding: YpayFragmentAddcardBinding by ViewBindings.fragmentViewBinding(this, AddCardBindingBinder.INSTANCE)

    // The store accessor and the extras accessor both read from the same ownerLazy, so they
    // resolve one owner; the model itself is created on first access.
    override val viewModel: AddCardViewModel by run {
        val factoryProducer = AddCardProducer(this, 1)
        val ownerProducer = OwnerProducer(this, 4)
        val ownerLazy = LazyFactory.create(3, OwnerProducer(ownerProducer, 5))
        LazyViewModel(
            AddCardViewModel::class,
            StoreOwnerAccessor(2, ownerLazy),
            factoryProducer,
            StoreOwnerAccessor(3, ownerLazy),
        )
    }

    // Built the same way as viewModel, but with its own ownerLazy, separate from the primary
    // model's.
    private val secondaryViewModel: SecondaryCardBindingViewModel by run {
        val ownerProducer = AddCardProducer(this, 2)
        val factoryProducer = AddCardProducer(this, 4)
        val ownerLazy = LazyFactory.create(3, OwnerProducer(ownerProducer, 6))
        LazyViewModel(
            SecondaryCardBindingViewModel::class,
            StoreOwnerAccessor(4, ownerLazy),
            factoryProducer,
            StoreOwnerAccessor(5, ownerLazy),
        )
    }

    override fun render(state: AddCardState) {
        val content = state.content
        val status = content.status
        val buttonState = content.buttonState
        val nfcState = content.nfcState
        val cardInfo = content.cardInfo

        // Only a LockStatus whose lockType is 2 locks the input, back button and overlay. Other
        // lock types leave them unlocked, although the lock branch below still switches the input
        // to mode 2.
        val isLocked = status is LockStatus && status.lockType == 2

        binding.cardInputView.setLocked(isLocked)
        ViewLocking.applyLocked(binding.backButton, isLocked)
        val lockOverlay = binding.lockOverlay
        ViewLocking.applyLocked(lockOverlay, isLocked)
        // Forced to false after applyLocked, so the overlay is not clickable whatever applyLocked
        // set.
        lockOverlay.isClickable = false

        binding.cardInputView.setNfcAction(nfcState.isAvailable, AddCardCallback(this, 0))

        // A retry state with a non-null retryTarget gets a BoundAction tied to that state and this
        // fragment. Every other state uses the action that AddCardUi derives from it.
        val buttonAction = if (buttonState is RetryButtonState && buttonState.retryTarget != null) {
            BoundAction(5, buttonState, this)
        } else {
            AddCardUi.buttonAction(buttonState)
        }

        val mainButton = binding.mainButton
        mainButton.setAppearance(AddCardUi.buttonAppearance(buttonState))
        val currentState = mainButton.state
        // The label depends on the button state. Code states, and verify states with mentionsCode,
        // insert the string for cardInfo.securityCodeTypeRes into a format string. A verify state
        // without mentionsCode uses a plain label. Any other state throws.
        val buttonText = when (buttonState) {
            is IdleButtonState -> getString(2132096907)
            is ActionButtonState -> getString(2132096812)
            is WaitingButtonState -> getString(2132096674)
            is RetryButtonState -> getString(2132096676)
            is VerifyButtonState -> if (buttonState.mentionsCode) {
                getString(2132096908, getString(cardInfo.securityCodeTypeRes))
            } else {
                getString(2132096909)
            }
            is CodeButtonState -> getString(2132096908, getString(cardInfo.securityCodeTypeRes))
            else -> throw NoWhenBranchMatchedException()
        }
        // Copies the button's current state, so only the text changes and the other fields keep
        // their values.
        mainButton.setState(currentState.copy(text = buttonText))
        mainButton.setOnClickListener(InvokeOnClick(buttonAction, 0))

        val cardInputView = binding.cardInputView
        cardInputView.setSecurityCodeType(cardInfo.securityCodeTypeRes)

        // Keyboard done action. It is set only for an action state, or for a retry state with
        // isActionEnabled, using the same retryTarget rule as the main button. Otherwise null is
        // passed, which leaves no done action.
        var doneAction: (() -> Unit)? = null
        // Editing uses input mode 1, enables the inputs and focuses the card number, so each
        // render in this status moves focus back to the card number.
        if (status is EditingStatus) {
            cardInputView.setCardInfo(cardInfo)
            if (buttonState is ActionButtonState) {
                doneAction = buttonState.action
            } else if (buttonState is RetryButtonState) {
                if (buttonState.isActionEnabled) {
                    doneAction = if (buttonState.retryTarget != null) {
                        BoundAction(5, buttonState, this)
                    } else {
                        AddCardUi.buttonAction(buttonState)
                    }
                }
            }
            cardInputView.setOnDoneAction(doneAction)
            cardInputView.setInputMode(1)
            cardInputView.enableInputs()
            cardInputView.focusCardNumber()
        } else if (status is FilledStatus) {
            cardInputView.setCardInfo(cardInfo)
            cardInputView.setInputMode(2)
            if (buttonState is ActionButtonState) {
                doneAction = buttonState.action
            } else if (buttonState is RetryButtonState) {
                if (buttonState.isActionEnabled) {
                    doneAction = if (buttonState.retryTarget != null) {
                        BoundAction(5, buttonState, this)
                    } else {
                        AddCardUi.buttonAction(buttonState)
                    }
                }
            }
            cardInputView.setOnDoneAction(doneAction)
            cardInputView.clearInputFocus()
        } else {
            // Editing, filled and lock are the only accepted statuses; any other status throws
            // here.
            if (status !is LockStatus) {
                throw NoWhenBranchMatchedException()
            }
            cardInputView.setInputMode(2)
            cardInputView.setCardInfo(cardInfo)
            val lockType = status.lockType
            val addCardBinding = binding
            // Lock ordinal 0 does nothing extra. Ordinal 1 also clears the input view's own focus.
            // Both then reach clearInputFocus below, and any other ordinal throws.
            when (UnboxedEnums.ordinal(lockType)) {
                0 -> {}
                1 -> {
                    // This lock type also hides the keyboard
                    val root = binding.root
                    (root.context.getSystemService("input_method") as InputMethodManager)
                        .hideSoftInputFromWindow(root.windowToken, 0)
                    addCardBinding.cardInputView.clearFocus()
                }
                else -> throw NoWhenBranchMatchedException()
            }
            cardInputView.clearInputFocus()
        }

        val hintTextView = binding.hintText
        val hintText = AddCardUi.hintText(this, cardInfo)
        // With no hint text the view becomes INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
        if (hintText != null) {
            hintTextView.text = hintText
            hintTextView.visibility = View.VISIBLE
        } else {
            hintTextView.visibility = View.INVISIBLE
        }
        AddCardUi.applyCardInfo(cardInputView, cardInfo)

        // The NFC hint appears only while NFC is available and nfcHintState.wasShown is false, and
        // show() is called only if the hint is not already VISIBLE. Otherwise the hint is set to
        // GONE, but only when isDisplayed is true.
        if (!content.nfcHintState.wasShown && nfcState.isAvailable) {
            if (binding.nfcHint.visibility != View.VISIBLE) {
                binding.nfcHint.show()
            }
        } else {
            val nfcHint = binding.nfcHint
            if (nfcHint.isDisplayed) {
                nfcHint.visibility = View.GONE
            }
        }
    }

    override fun onEvent(event: AddCardEvent) {
        val cardInputView = binding.cardInputView
        // Each event requests focus on its field. The CVV and expiry cases also post a ViewTask to
        // that field, which runs on a later main-thread message, after focus has moved.
        when (event) {
            is FocusCvvEvent -> {
                val editText: View = cardInputView.cardCvvInput.binding.cvvEditText
                editText.requestFocus()
                editText.post(ViewTask(8, editText))
            }
            is FocusCardNumberEvent -> {
                cardInputView.focusCardNumber()
            }
            is FocusExpirationDateEvent -> {
                val editText: View = cardInputView.cardExpirationDateInput.binding.expirationDateEditText
                editText.requestFocus()
                editText.post(ViewTask(8, editText))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun bottomSheetResult(): BottomSheetResult? {
        // Always null, so this screen supplies no BottomSheetResult of its own.
        return null
    }

    override fun navigatorFor(fragment: Fragment): BottomSheetNavigator {
        return BottomSheetFragments.findNavigator(fragment)
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Ordinals 0, 1 and 2 launch a suspend block on the model, passing 3, 5 and 4
        // respectively. Ordinal 3 launches nothing and any other value throws. This runs on every
        // resume, so returning to the screen launches again.
        when (UnboxedEnums.ordinal(model.navigationState)) {
            0 -> ViewModelCoroutines.launch(model, ViewModelSuspendBlock(model, null, 3))
            1 -> ViewModelCoroutines.launch(model, ViewModelSuspendBlock(model, null, 5))
            2 -> ViewModelCoroutines.launch(model, ViewModelSuspendBlock(model, null, 4))
            3 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This fragment is passed in both roles, so the resolver uses this class's
        // bottomSheetResult and navigatorFor.
        BottomSheetFragments.initializeBottomSheetResultResolver(this, this)

        val nfcResultCallback = AddCardListener(this, 0)
        val resultCallback = ResultCallbackBridge(nfcResultCallback, 1)
        // Results set under nfc_fragment_request_key on the parent fragment manager reach
        // AddCardListener through the two bridges. Because this fragment is the lifecycle owner,
        // delivery waits until it is at least started, and the listener is removed when it is
        // destroyed.
        parentFragmentManager.setFragmentResultListener(
            "nfc_fragment_request_key",
            this,
            FragmentResultBridge(resultCallback),
        )

        val addCardBinding = binding
        val cardInputView = addCardBinding.cardInputView

        val cardNumberBinding = cardInputView.cardNumberInput.binding
        // Card-number edits go directly to the view model through InputTextWatcher.
        cardNumberBinding.cardNumberEditText.addTextChangedListener(
            InputTextWatcher(viewModel),
        )
        cardNumberBinding.trailingIcon.setOnTouchListener(FragmentTouchListener(this, 2))

        val cardExpirationDateInput = cardInputView.cardExpirationDateInput
        // setupExpirationTextWatcher runs before the view-model watcher is added, so its watcher
        // is called first on each change.
        cardExpirationDateInput.setupExpirationTextWatcher()
        cardExpirationDateInput.binding.expirationDateEditText.addTextChangedListener(
            ExpirationTextWatcher(viewModel, 2),
        )
        cardExpirationDateInput.binding.expirationDateEditText.setOnFocusChangeListener(
            AddCardFocusListener(this, 0),
        )

        val cardCvvInput = cardInputView.cardCvvInput
        // Assigning filters replaces any existing ones with a single limit of four characters.
        cardCvvInput.binding.cvvEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        cardCvvInput.binding.cvvEditText.addTextChangedListener(CvvTextWatcher(this, 0))
        cardCvvInput.binding.cvvEditText.setOnFocusChangeListener(AddCardFocusListener(this, 1))

        val backButton = addCardBinding.backButton
        backButton.setOnClickListener(FragmentClickListener(this, 7))
        // Accessibility services see the back button as a Button class.
        AccessibilityHelper.setRoleClass(backButton, Button::class.java)

        binding.root.setInterceptTouchListener(AddCardListener(this, 1))
    }
}
