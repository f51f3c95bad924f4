/*
 * Card-input screen for the return variant: its own view model fills every role the base fragment
 * asks for. Starting and collecting the flow are forwarded to a view model owned by the parent
 * fragment. Both calls launch in that view model's scope, so they keep running for as long as it
 * lives, even after this fragment is gone.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.cardinput

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.CardInputBaseFragment
import unnamed.CardInputReturnViewModel
import unnamed.FlowLaunchBlock
import unnamed.ReturnVariantViewModel

internal class CardInputReturnVariantFragment : CardInputBaseFragment() {

    override val cardInputViewModel: CardInputReturnViewModel by viewModels<CardInputReturnViewModel>(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Parent-scoped, so siblings under the same parent share it; requireParentFragment throws if
     * this fragment is not nested.
     */
    private val returnVariantViewModel by viewModels<ReturnVariantViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    override val viewModelOwner get() = cardInputViewModel
    override val stateOwner get() = cardInputViewModel
    override val savedStateOwner get() = cardInputViewModel
    override val eventOwner get() = cardInputViewModel
    override val flowOwner get() = cardInputViewModel

    override fun onFlowStarted() {
        val viewModel = returnVariantViewModel
        viewModel.viewModelScope.launch {
            viewModel.start()
        }
    }

    override fun onFlowCollected(block: FlowLaunchBlock) {
        val viewModel = returnVariantViewModel
        viewModel.viewModelScope.launch {
            viewModel.collectFlow(block)
        }
    }
}
