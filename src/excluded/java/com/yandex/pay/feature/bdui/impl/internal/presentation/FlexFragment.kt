/*
 * Hosts a screen that HomescreenViewModel renders into binding.container, and reports the
 * fragment's lifecycle to that view model. When the view is created, a back-press callback is
 * registered and rendering starts; onActivityCreated is sent only on a fresh start. Start and stop
 * flip the view model's hidden flag, except for the PaymentForm screen. Destroying the view,
 * detaching outside a configuration change, and destroying the fragment each send the view model
 * an event or reset its coroutine scope. Window insets become margins on the content view and are
 * then consumed.
 */
package com.yandex.pay.feature.bdui.impl.internal.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.fragment.app.viewModels
import com.yandex.pay.feature.bdui.api.model.BduiScreen
import com.yandex.pay.feature.bdui.impl.R
import kotlinx.coroutines.Job
import unnamed.BaseViewBindingFragment
import unnamed.DispatcherProvider
import unnamed.FlexBackPressedCallback
import unnamed.FlexScreenState
import unnamed.HomescreenViewModel
import unnamed.InsetsListeners
import unnamed.InsetsSnapshot
import unnamed.ScopeUtils
import unnamed.ViewBindingDelegates
import unnamed.ViewModelLaunchers
import unnamed.YpayFragmentFlexBinding

internal class FlexFragment : BaseViewBindingFragment<FlexScreenState, Any>(R.layout.ypay_fragment_flex) {

    private val binding by ViewBindingDelegates.create(this, YpayFragmentFlexBinding::bind)
    /**
     * This callback is registered in onViewCreated and removed in onDestroyView, so it only exists
     * while the fragment has a view.
     */
    private val backPressedCallback = FlexBackPressedCallback(this, 2)

    private val viewModel by viewModels<HomescreenViewModel> { defaultViewModelProviderFactory }

    override val baseViewModel: HomescreenViewModel
        get() = viewModel

    override val statusBarColorRes = android.R.color.transparent

    override fun onDestroy() {
        super.onDestroy()
        // Swap in a fresh scope and cancel the previous one.
        val scopeHolder = viewModel.scopeHolder
        // The lock makes the swap of the holder's scope atomic for other code that also locks on
        // scopeHolder. The new scope is stored before the old one is cancelled.
        synchronized(scopeHolder) {
            val previousScope = scopeHolder.scope
            scopeHolder.scope = ScopeUtils.create(DispatcherProvider.dispatcher.plus(Job()))
            ScopeUtils.cancel(previousScope, null)
        }
    }

    override fun onDestroyView() {
        // onScreenDestroyed is handed to a launcher and is not awaited. The back-press callback is
        // removed before the superclass tears down the view.
        ViewModelLaunchers.launch(viewModel) { viewModel.onScreenDestroyed() }
        backPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onDetach() {
        // The comparison with false also rules out a null activity. A rotation, where
        // isChangingConfigurations is true, or a null activity therefore sends no background
        // event.
        if (activity?.isChangingConfigurations == false) {
            ViewModelLaunchers.launch(viewModel) { viewModel.onScreenBackground() }
        }
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        // A null configuration compares as not PaymentForm, so the hidden flag is still cleared in
        // that case.
        if (viewModel.configuration?.screen != BduiScreen.PaymentForm) {
            val hiddenState = viewModel.visibility.isHidden
            // This compare-and-set loop re-reads and retries until false is written over whatever
            // value is current. The result is an unconditional set that holds up against
            // concurrent writers.
            do {
                val current = hiddenState.value
            } while (!hiddenState.compareAndSet(current, false))
        }
    }

    override fun onStop() {
        super.onStop()
        if (viewModel.configuration?.screen != BduiScreen.PaymentForm) {
            val hiddenState = viewModel.visibility.isHidden
            do {
                val current = hiddenState.value
            } while (!hiddenState.compareAndSet(current, true))
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        InsetsListeners.install(view, this)
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)

        val container = binding.container
        // This is true only when there is no saved state. A fragment recreated from saved state
        // therefore observes with false and does not send onActivityCreated again.
        val isFirstObserve = savedInstanceState == null
        ViewModelLaunchers.launch(viewModel) {
            viewModel.observe(this@FlexFragment, container, isFirstObserve)
        }

        if (savedInstanceState == null) {
            ViewModelLaunchers.launch(viewModel) { viewModel.onActivityCreated() }
        }
    }

    override fun onApplyInsets(
        view: View,
        windowInsets: InsetsSnapshot
    ): InsetsSnapshot {
        val vmlp = view.layoutParams as MarginLayoutParams
        // The root's margins are cleared on every pass, so only the content view is offset. For
        // example, a top inset of 24 ends up as a content top margin of 24 and a root top margin
        // of 0.
        vmlp.setMargins(0, 0, 0, 0)
        view.layoutParams = vmlp

        // Type mask of the insets applied as margins to the content view.
        val insets = windowInsets.impl.getInsets(519)

        with(binding.content) {
            val mlp = layoutParams as MarginLayoutParams
            mlp.setMargins(insets.left, insets.top, insets.right, insets.bottom)
            layoutParams = mlp
        }

        return InsetsSnapshot.CONSUMED
    }
}
