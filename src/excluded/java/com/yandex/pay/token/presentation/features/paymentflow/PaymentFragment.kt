/*
 * Drives the payment screen by giving one PaymentViewModel to the base fragment under four role
 * properties, so flow, events, state and payment state all come from the same object. Selecting a
 * payment method opens card settings through a view model shared with the parent fragment.
 * showError shows error content and then launches the error action. Time on screen is measured
 * from the tracker's start point and reported at most once.
 */
package com.yandex.pay.token.presentation.features.paymentflow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.yandex.pay.base.presentation.features.creditsplit.CreditSplitCardSettingResult
import kotlinx.coroutines.launch
import unnamed.BasePaymentFragment
import unnamed.CardAction
import unnamed.CardSettingsViewModel
import unnamed.EmptyState
import unnamed.ErrorContent
import unnamed.EventViewModel
import unnamed.PaymentFlowViewModel
import unnamed.PaymentMethod
import unnamed.PaymentMethodItem
import unnamed.PaymentState
import unnamed.PaymentViewModel
import unnamed.ScreenDuration
import unnamed.StateViewModel
import unnamed.launch

class PaymentFragment : BasePaymentFragment<PaymentState>() {

    private val viewModel: PaymentViewModel by viewModels(
        factoryProducer = { viewModelFactory },
    )
    /**
     * Owned by the parent fragment, so sibling fragments under the same parent that ask for this
     * type get the same instance.
     */
    private val cardSettingsViewModel: CardSettingsViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory },
    )

    override val paymentFlowViewModel: PaymentFlowViewModel
        get() = viewModel
    override val eventViewModel: EventViewModel
        get() = viewModel
    override val stateViewModel: StateViewModel
        get() = viewModel
    override val paymentViewModel: StateViewModel
        get() = viewModel

    override fun getViewModel(): PaymentViewModel = viewModel

    override fun onLoadingStateChanged(isLoading: Boolean) {
        viewModel.setLoading(isLoading)
    }

    override fun onPaymentMethodSelected(
        paymentMethod: PaymentMethod,
        event: PaymentMethodItem?
    ) {
        // The chosen method and item are not passed on. The coroutine runs in the card settings
        // view model's scope, so its lifetime follows that model, not this fragment's view.
        cardSettingsViewModel.viewModelScope.launch {
            cardSettingsViewModel.openCardSettings()
        }
    }

    override fun onBackPressed() {
    }

    override fun onCloseRequested() {
    }

    override fun onEmptyStateShown(event: EmptyState) {
    }

    override fun onRetryRequested() {
    }

    override fun onCardActionSelected(
        paymentMethod: PaymentMethod,
        action: CardAction,
        event: PaymentMethodItem?
    ) {
    }

    override fun onCreditSplitCardSettingResult(result: CreditSplitCardSettingResult) {
    }

    override fun onPaymentMethodRemoved(event: PaymentMethodItem?) {
    }

    override fun showError(text: String) {
        viewModel.errorMessages.show(ErrorContent(2132096910, listOf(text), 0, null, 2131238346, 8))
        viewModel.launch(ErrorLaunch)
    }

    // Reports the time spent on the screen only once.
    override fun reportScreenDuration() {
        val tracker = viewModel.screenTracker
        if (!tracker.screenDurationHasBeenReported) {
            val timeSpent = System.currentTimeMillis() - tracker.screenStartTimePoint
            // The flag is set before emitting, so a later call skips reporting even if the emit
            // throws.
            tracker.screenDurationHasBeenReported = true
            tracker.events.emit(ScreenDuration(timeSpent))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The tap handler is attached before super.onViewCreated runs the base setup.
        binding.mainButton.setOnMainButtonClick {
            viewModel.launch(MainButtonTapLaunch)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val INDEX = 0
    }
}
