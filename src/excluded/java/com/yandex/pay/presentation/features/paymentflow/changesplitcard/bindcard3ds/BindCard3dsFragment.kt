/*
 * Shows the 3-D Secure step for binding a card: it inflates its layout, binds views and the view
 * model through shared helpers, then asks the view model to load the URL passed in the arguments.
 * The view model comes from the fragment's factory and is also the state source the base class
 * reads.
 */
package com.yandex.pay.presentation.features.paymentflow.changesplitcard.bindcard3ds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.yandex.pay.base.R

import unnamed.BaseFragment
import unnamed.BindCard3dsViewModel
import unnamed.FragmentHost
import unnamed.ViewBindingOwner
import unnamed.ViewModelState
import unnamed.bindViewModel
import unnamed.bindViews
import unnamed.findHost
import unnamed.launchInViewModel

internal class BindCard3dsFragment : BaseFragment(), ViewBindingOwner {

    override val viewModel: BindCard3dsViewModel by viewModels(factoryProducer = { viewModelFactory })

    override val stateViewModel: ViewModelState
        get() = viewModel

    override fun provideHost(fragment: Fragment): FragmentHost = findHost(fragment)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bind_card_3ds, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.bindViews(view)
        this.bindViewModel(this)
        // If the arguments have no "url3ds" string, nothing is loaded; otherwise load3ds runs
        // inside launchInViewModel after binding is done.
        arguments?.getString("url3ds")?.let { url ->
            launchInViewModel(viewModel) { it.load3ds(url) }
        }
    }
}
