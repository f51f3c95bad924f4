/*
 * Shows the success screen at the end of a payment flow. Each render hides the loader and close
 * button, relabels the continue button, shows the avatar and rebuilds the recycler list from the
 * state's non-null sections in a fixed order. onViewCreated attaches the adapter and makes the
 * continue button finish the hosting activity. onDestroyView detaches the adapter once the view is
 * gone. Any effect delivered to this screen is turned into a thrown exception.
 */
package com.yandex.pay.presentation.features.paymentflow.result.success

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.yandex.pay.base.R
import com.yandex.pay.base.databinding.YpayFragmentPaymentResultBinding
import unnamed.BaseViewBindingFragment
import unnamed.PaymentResultState
import unnamed.ResultAdapter
import unnamed.SharedUtils
import unnamed.SpacingDecoration
import unnamed.setVisible
import unnamed.viewBinding

internal open class PaymentResultSuccessFragment : BaseViewBindingFragment<PaymentResultState, Any>(
    R.layout.payment_result
) {

    private val binding by viewBinding(YpayFragmentPaymentResultBinding::bind)

    final override val viewModel by viewModels<PaymentResultViewModel> { viewModelFactory }

    /**
     * Held by the fragment rather than the binding, so the same adapter outlives a view recreation
     * and is attached again in onViewCreated.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ResultAdapter()
    }

    public final override fun render(state: PaymentResultState) {
        with(binding) {
            loader.setVisible(false)
            closeButton.isVisible = false
            closeButton.setOnClickListener(null)

            // copy keeps every other field of the button state and only swaps the text and clears
            // the subtitle.
            continueButton.state =
                continueButton.state.copy(text = getString(R.string.ypay_back_to_the_store), subtitle = null)
            avatar.setVisible(true)
            // With no avatar in the state, whatever stateView was set before stays, and the avatar
            // is still made visible.
            state.avatar?.let {
                avatar.stateView = it
            }

            // Null sections are dropped, so a state holding only header and footer gives a
            // two-item list in that order.
            adapter.items = listOfNotNull(
                state.items.header,
                state.items.banner,
                state.items.hint,
                state.items.summary,
                state.items.action,
                state.items.details,
                state.items.footer,
            )
            // The whole list is replaced on every render, so a full refresh is issued instead of
            // per-item notifications.
            adapter.notifyDataSetChanged()
        }
    }

    final override fun handleEffect(effect: Any) {
        throw SharedUtils.exceptionFor(effect)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recycler.adapter = adapter
            recycler.J0(
                SpacingDecoration(1)
            )
            continueButton.setOnClickListener {
                requireActivity().finish()
            }
            continueButton.setVariant(1)
        }
    }

    final override fun onDestroyView() {
        binding.recycler.adapter = null
        super.onDestroyView()
    }
}
