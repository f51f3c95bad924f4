/*
 * Hosts the 3-D Secure payment confirmation: it watches its own ConfirmViewModel and, once a
 * ConfirmState reports it is finished, closes the payment flow through the activity-wide
 * PaymentViewModel.
 */
package com.yandex.pay.presentation.features.paymentflow.confirm3ds

import androidx.fragment.app.viewModels

import unnamed.BaseFragment
import unnamed.ConfirmState
import unnamed.ConfirmViewModel
import unnamed.PaymentViewModel
import unnamed.ViewModelState

internal class PaymentConfirm3DSFragment : BaseFragment() {

    override val viewModel: ConfirmViewModel by viewModels(factoryProducer = { viewModelFactory })
    private val paymentViewModel: PaymentViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelFactory }
    )

    override fun onConfirmStateChanged(state: Any) {
        // The cast is unchecked, so a state of any other type throws here.
        if (!(state as ConfirmState).isFinished) {
            requireActivity()
        } else {
            paymentViewModel.close()
        }
    }

    override val stateViewModel: ViewModelState
        get() = viewModel
}
