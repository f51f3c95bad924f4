/*
 * Shows the failed-payment result. PaymentResultFailViewModel supplies PaymentResultFailUiState,
 * and render turns it into a one-item recycler list, the error title text, and the main button's
 * label and style. Clicks on the main button, the footer and the title go back to the view model
 * as PaymentResultFailMainAction values. The adapter lives as long as the fragment, but it is
 * detached from the RecyclerView when the view is destroyed.
 */
package com.yandex.pay.presentation.features.paymentflow.result.fail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.yandex.pay.base.R
import com.yandex.pay.base.databinding.YpayFragmentPaymentResultFailBinding

import unnamed.BaseViewBindingFragment
import unnamed.FragmentHost
import unnamed.MainButtonStyle
import unnamed.PaymentResultAdapter
import unnamed.PaymentResultFailButtonState
import unnamed.PaymentResultFailMainAction
import unnamed.PaymentResultFailMainState
import unnamed.PaymentResultFailUiState
import unnamed.PaymentResultFailViewModel
import unnamed.PaymentResultItem
import unnamed.ViewBindingOwner
import unnamed.findHost
import unnamed.viewBindings

internal class PaymentResultFailFragment : BaseViewBindingFragment<PaymentResultFailUiState, Unit>(
    R.layout.ypay_fragment_payment_result_fail
), ViewBindingOwner {

    private val binding by viewBindings(YpayFragmentPaymentResultFailBinding::bind)
    override val viewModel: PaymentResultFailViewModel by viewModels(factoryProducer = { viewModelFactory })
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the adapter must only be read on the main
     * thread, as it is here.
     */
    private val adapter: PaymentResultAdapter by lazy(LazyThreadSafetyMode.NONE) { PaymentResultAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        mainButton.setOnClickListener { viewModel.handle(PaymentResultFailMainAction.OnClickMainButton) }
        recyclerView.adapter = adapter
        footerView.setOnClickListener { viewModel.handle(PaymentResultFailMainAction.OnClickTicket) }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Clearing the adapter lets the RecyclerView let go of it, so the adapter, which outlives
        // the view, does not stay tied to the destroyed view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun render(uiState: PaymentResultFailUiState) {
        binding.apply {
            val imageRes: Int? = uiState.icon
            val titleRes: Int? = uiState.primaryText
            val descriptionRes: Int? = uiState.secondaryText

            // The progress view is hidden and the content and footer views are shown on every render.
            progressView.visibility = View.GONE
            contentView.visibility = View.VISIBLE
            footerView.visibility = View.VISIBLE

            // Each main state puts exactly one item in the adapter. Default and IconOnly also
            // relabel the main button, while Empty leaves the label as it was.
            when (uiState.mainState) {
                PaymentResultFailMainState.Default -> {
                    adapter.items = listOf(PaymentResultItem.Title(imageRes, titleRes, descriptionRes))
                    adapter.notifyDataSetChanged()
                    mainButton.state = mainButton.state.copy(text = getString(2132096923))
                }
                PaymentResultFailMainState.IconOnly -> {
                    // IconOnly hides the separate icon view and lets the list wrap its content
                    // height.
                    iconView.visibility = View.GONE
                    recyclerView.updateLayoutParams<ViewGroup.LayoutParams> { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                    adapter.items = listOf(PaymentResultItem.Icon(imageRes, titleRes, descriptionRes))
                    adapter.notifyDataSetChanged()
                    mainButton.state = mainButton.state.copy(text = getString(2132096708))
                }
                PaymentResultFailMainState.Empty -> {
                    adapter.items = listOf(PaymentResultItem.Empty)
                    adapter.notifyDataSetChanged()
                }
            }
            // The message is formatted into the string resource. The click handler captures this
            // uiState, and the next render replaces that handler.
            titleView.text = getString(R.string.payment_result_error_text, uiState.message)
            titleView.setOnClickListener { viewModel.handle(PaymentResultFailMainAction.OnClickMessage(uiState)) }
            // The style is set after the label and copies the current button state, so both
            // changes are kept. Close gives the tertiary style and OpenInBrowser the primary
            // style.
            when (uiState.buttonState) {
                PaymentResultFailButtonState.Close ->
                    mainButton.state = mainButton.state.copy(style = MainButtonStyle.TERTIARY)
                PaymentResultFailButtonState.OpenInBrowser ->
                    mainButton.state = mainButton.state.copy(style = MainButtonStyle.PRIMARY)
            }
        }
    }

    override fun provideHost(fragment: Fragment): FragmentHost = findHost(fragment)
}
