/*
 * Screen with no logic of its own: it gets its view model from the inherited factory and gives
 * that one instance to BaseFragment as both state source and base view model.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.confirm3ds

import androidx.fragment.app.viewModels
import unnamed.BaseFragment
import unnamed.ReturnVariantConfirm3DSViewModel
import unnamed.ViewModelBase
import unnamed.ViewModelState

internal class ReturnVariantConfirm3DSFragment : BaseFragment() {

    private val viewModel by viewModels<ReturnVariantConfirm3DSViewModel> { viewModelFactory }
    override val viewModelState: ViewModelState get() = viewModel
    override val viewModelBase: ViewModelBase get() = viewModel
}
