/*
 * Supplies the base card-input screen with a card-input view model scoped to this fragment, which
 * fills every role the base asks for, and hands flow collection to a view model owned by the
 * parent fragment. Starting the flow needs no work here.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.cardinput

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.CardInputBaseFragment
import unnamed.CardInputViewModel
import unnamed.FlowLaunchBlock
import unnamed.FlowViewModel

internal class CardInputFragment : CardInputBaseFragment() {

    override val cardInputViewModel: CardInputViewModel by viewModels<CardInputViewModel>(
        factoryProducer = { viewModelFactory }
    )

    override val viewModelOwner get() = cardInputViewModel
    override val stateOwner get() = cardInputViewModel
    override val savedStateOwner get() = cardInputViewModel
    override val eventOwner get() = cardInputViewModel

    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent share this
     * instance; requireParentFragment throws if this fragment is not nested.
     */
    private val flowViewModel by viewModels<FlowViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    override val flowOwner get() = cardInputViewModel

    /**
     * The launch uses the parent-scoped view model's scope, so collection follows that view
     * model's lifetime rather than this fragment's.
     */
    override fun onFlowCollected(block: FlowLaunchBlock) {
        val viewModel = flowViewModel
        viewModel.viewModelScope.launch {
            viewModel.collectFlow(block)
        }
    }

    override fun onFlowStarted() {}
}
