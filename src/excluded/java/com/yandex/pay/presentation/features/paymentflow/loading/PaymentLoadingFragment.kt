/*
 * Loading screen of the payment flow, a BaseLoadingFragment whose state comes from a
 * PaymentLoadingViewModel built by the fragment's factory.
 */
package com.yandex.pay.presentation.features.paymentflow.loading

import androidx.fragment.app.viewModels

import unnamed.BaseLoadingFragment
import unnamed.LoadingViewModel
import unnamed.PaymentLoadingViewModel

internal class PaymentLoadingFragment : BaseLoadingFragment() {

    override val viewModel: PaymentLoadingViewModel by viewModels(factoryProducer = { viewModelFactory })

    override val stateViewModel: LoadingViewModel
        get() = viewModel
}
