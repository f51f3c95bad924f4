/*
 * Loading screen with no logic of its own: it gets its view model from the inherited factory and
 * gives that one instance to BaseLoadingFragment as both state source and loading view model.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.loading

import androidx.fragment.app.viewModels
import unnamed.BaseLoadingFragment
import unnamed.LoadingViewModelBase
import unnamed.ReturnVariantLoadingViewModel
import unnamed.ViewModelState

internal class ReturnVariantLoadingFragment : BaseLoadingFragment() {

    private val viewModel by viewModels<ReturnVariantLoadingViewModel> { viewModelFactory }
    override val viewModelState: ViewModelState get() = viewModel
    override val viewModelBase: LoadingViewModelBase get() = viewModel
}
