/*
 * A fragment built on BaseFragment with a SplashBinding whose single SplashViewModel serves as
 * both its routing view model and its state view model. The view model is resolved lazily from an
 * owner on first access.
 */
package com.yandex.pay.token.presentation.features.splashflow.splash

import unnamed.BaseFragment
import unnamed.FragmentFactoryProducers
import unnamed.FragmentOwnerProducers
import unnamed.KotlinClasses
import unnamed.LazyFactory
import unnamed.LazyViewModel
import unnamed.OwnerLazyAccessors
import unnamed.RoutingViewModel
import unnamed.SplashBinding
import unnamed.SplashViewModel
import unnamed.StateViewModel

class SplashFragment : BaseFragment<SplashBinding>() {

    // Resolves the view model from the owner's store with the fragment's factory and extras.
    val viewModelLazy: LazyViewModel

    /**
     * One lazily created owner feeds both the store producer and the extras producer. The view
     * model's store and its creation extras therefore come from the same owner.
     */
    init {
        val factoryProducer = FragmentFactoryProducers(this, 1)
        val ownerProducer = FragmentOwnerProducers(this, 26)
        val owner = LazyFactory.createWithMode(3, FragmentOwnerProducers(ownerProducer, 28))
        val viewModelClass = KotlinClasses.get(SplashViewModel::class.java)
        val storeProducer = OwnerLazyAccessors(5, owner)
        val extrasProducer = OwnerLazyAccessors(7, owner)
        viewModelLazy = LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    private val viewModel: SplashViewModel
        get() = viewModelLazy.value as SplashViewModel

    /**
     * The first call to either getter resolves the view model. Both getters then return that same
     * instance.
     */
    override fun getRoutingViewModel(): RoutingViewModel = viewModel

    override fun getStateViewModel(): StateViewModel = viewModel
}
