/*
 * Drives the main payment screen by sending taps from the button bar, close button and intercept
 * view to a fragment-scoped PaymentViewModelState. That view model also acts as the events, timer,
 * state and base view model for BasePaymentFragment. Payment method choices and retry go instead
 * to a PaymentViewModel scoped to the activity, so they reach the flow beyond this screen. The
 * view model loads web authentication and the payment sheet into the binding's web container, and
 * the WebView is destroyed when the view or the fragment ends.
 */
package com.yandex.pay.presentation.features.paymentflow.payment

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.yandex.pay.base.R
import com.yandex.pay.base.presentation.features.creditsplit.CreditSplitCardSettingResult

import kotlinx.coroutines.launch

import unnamed.BasePaymentFragment
import unnamed.CardPaymentMethod
import unnamed.CardUi
import unnamed.PaymentLimit
import unnamed.PaymentMethod
import unnamed.PaymentMethodUi
import unnamed.PaymentNotifier
import unnamed.PaymentResultError
import unnamed.PaymentResultOk
import unnamed.PaymentScreenState
import unnamed.PaymentViewModel
import unnamed.PaymentViewModelState
import unnamed.SbpPaymentMethod
import unnamed.SbpUi
import unnamed.SnackbarMessage
import unnamed.TimeSpentEvent
import unnamed.WebAuthState
import unnamed.launchInViewModel

internal class PaymentFragment : BasePaymentFragment<PaymentScreenState>() {

    override val viewModel: PaymentViewModelState by viewModels(factoryProducer = { viewModelFactory })
    private val paymentViewModel: PaymentViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelFactory }
    )
    private val webViewLazy = lazy { requireView().findViewById<WebView>(R.id.webview) }

    override fun provideEventsViewModel() = viewModel
    override fun provideTimerViewModel() = viewModel

    /**
     * Reports time on screen only once, counted from the timer's start. The flag is set before
     * reporting, so any later call skips. For example, a start of 1000 ms and a current time of
     * 4500 ms report 3500.
     */
    override fun reportTimeSpent() {
        val timer = viewModel.timer
        // The time spent on the screen is reported only once.
        if (!timer.isReported) {
            val elapsed = System.currentTimeMillis() - timer.startTimeMillis
            timer.isReported = true
            timer.tracker.report(TimeSpentEvent(elapsed))
        }
    }

    override fun provideStateBase() = viewModel
    override fun provideBaseViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        buttonBar.setOnMainButtonClick { viewModel.onClickMainButton() }
        closeButton.setOnClickListener { viewModel.onRejectClicked() }
        // The view model gets the new trial status with its limit and settings, and its callback
        // writes the status back to the button bar.
        buttonBar.setOnPlusTrialStatusChange { status, limit, settings ->
            viewModel.onCreditCardSelected(status, limit, settings) {
                binding.buttonBar.plusTrialStatus = status
            }
        }
        interceptView.setInterceptTouchListener { viewModel.handlePaymentSheetInterceptTouchEvent(it) }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The base state is rendered first. An error result then starts onPaymentError in the view
     * lifecycle scope, which cancels the call if the view is destroyed.
     */
    override fun render(state: PaymentScreenState) = super.render(state).also {
        when (val paymentResult = state.paymentResult) {
            is PaymentResultOk -> Unit
            is PaymentResultError -> viewLifecycleOwner.lifecycleScope.launch { viewModel.onPaymentError(paymentResult) }
        }
    }

    /**
     * The activity and container are read before launching and passed to the view model's loader.
     */
    override fun showWebAuth(state: WebAuthState) {
        with(viewModel) {
            val activity = requireActivity()
            val container = binding.webContainer
            launchInViewModel(this) { loadWebAuth(activity, container, state) }
        }
    }

    override fun showPaymentSheet() {
        with(viewModel) {
            val activity = requireActivity()
            val container = binding.webContainer
            launchInViewModel(this) { loadPaymentSheet(activity, container) }
        }
    }

    /**
     * Shows a snackbar with the message as its format argument, then tells the view model that the
     * error was shown.
     */
    override fun onError(message: String) {
        viewModel.messages.show(
            SnackbarMessage(textRes = 2132096910, formatArgs = listOf(message), duration = 0, iconRes = 2131238346)
        )
        with(viewModel) {
            launchInViewModel(this) { onErrorShown() }
        }
    }

    override fun onRetry() = paymentViewModel.close()

    override fun onDestroyView() {
        // The WebView belongs to this view, so it is destroyed while the view still exists.
        view?.findViewById<WebView>(R.id.webview)?.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The isInitialized check stops onDestroy from resolving the lazy, which would call
        // requireView after the view is gone.
        if (webViewLazy.isInitialized()) {
            webViewLazy.value.destroy()
        }
        super.onDestroy()
    }

    override fun showInfo() {
        viewModel.messages.show(SnackbarMessage(textRes = 2132096919, duration = -1, iconRes = 2131238299))
    }

    /**
     * With no payment method, the activity view model gets an SbpUi built from null and no limit.
     */
    override fun onEmptyPaymentMethod(paymentNotifyUnifiedSdk: PaymentNotifier) =
        paymentViewModel.handle(action = SbpUi(null), limit = null, completion = paymentNotifyUnifiedSdk)

    /**
     * The same as onPaymentMethodSelected, except that here the limit is passed on.
     */
    override fun onPaymentMethodSelectedWithLimit(
        paymentMethod: PaymentMethod,
        limit: PaymentLimit,
        paymentNotifyUnifiedSdk: PaymentNotifier
    ) = paymentViewModel.handle(action = paymentMethod.toUi(), limit = limit,
        completion = paymentNotifyUnifiedSdk)

    override fun onPaymentMethodSelected(
        paymentMethod: PaymentMethod,
        paymentNotifyUnifiedSdk: PaymentNotifier
    ) =
        paymentViewModel.handle(action = paymentMethod.toUi(), limit = null, completion = paymentNotifyUnifiedSdk)

    /**
     * Split-card binding success and error each lead to their own view model call, started through
     * launchInViewModel.
     */
    override fun onCreditSplitResult(result: CreditSplitCardSettingResult) {
        when (result) {
            is CreditSplitCardSettingResult.Success -> with(viewModel) {
                launchInViewModel(this) { onSplitCardBindSuccess() }
            }
            is CreditSplitCardSettingResult.Error -> with(viewModel) {
                launchInViewModel(this) { onSplitCardBindCancelled() }
            }
        }
    }

    override fun updateLoading(showLoading: Boolean) {
        viewModel.setLoading(showLoading)
    }

    companion object {
        /**
         * The when has no else branch, so each PaymentMethod subtype needs a branch here that maps
         * it to its UI wrapper.
         */
        private fun PaymentMethod.toUi(): PaymentMethodUi {
            return when (this) {
                is CardPaymentMethod -> CardUi(this)
                is SbpPaymentMethod -> SbpUi(this)
            }
        }
    }
}
