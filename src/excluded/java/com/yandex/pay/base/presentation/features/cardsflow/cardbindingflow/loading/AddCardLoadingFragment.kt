/*
 * Shows the loading step of the card-binding flow on top of BaseLoadingFragment. One lazily
 * obtained AddCardLoadingViewModel serves the base class both as its general state model and as
 * its loading model. After a fixed layout is inflated, the view is set up for fragment navigation
 * and this fragment is bound as its own navigator provider.
 */
package com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import unnamed.AddCardLoadingFactoryProducer
import unnamed.AddCardLoadingViewModel
import unnamed.BaseLoadingFragment
import unnamed.FragmentNavigation
import unnamed.FragmentViewModelLazy
import unnamed.LazyFactory
import unnamed.LoadingViewModelBase
import unnamed.Navigator
import unnamed.NavigatorProvider
import unnamed.OwnerDependentProducer
import unnamed.OwnerProducer
import unnamed.ViewModelBase

class AddCardLoadingFragment : BaseLoadingFragment(),
    NavigatorProvider {

    /**
     * Delegated with by, so FragmentViewModelLazy obtains the view model on the first read of this
     * property, not at fragment construction.
     */
    private val viewModel: AddCardLoadingViewModel by run {
        val factoryProducer = AddCardLoadingFactoryProducer(this, 1)
        val ownerProducer = OwnerProducer(this, 7)
        // Owner resolved once and shared by the store and extras producers
        val owner = LazyFactory.lazyWithMode(3, OwnerProducer(ownerProducer, 8))
        FragmentViewModelLazy(
            AddCardLoadingViewModel::class,
            OwnerDependentProducer(6, owner),
            factoryProducer,
            OwnerDependentProducer(7, owner),
        )
    }

    override fun viewModelState(): ViewModelBase = viewModel

    override fun screenViewModel(): LoadingViewModelBase = viewModel

    /**
     * Any fragment asking for a navigator gets whatever FragmentNavigation finds for it.
     */
    override fun provideNavigator(fragment: Fragment): Navigator = FragmentNavigation.findNavigator(fragment)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(2131626603, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation is attached only after the base class has handled the new view; bindNavigator
        // passes this fragment as the NavigatorProvider.
        FragmentNavigation.setupView(this, view)
        FragmentNavigation.bindNavigator(this, this)
    }
}
