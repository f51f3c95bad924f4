/*
 * Shows the payment error result. The back and close buttons call the view model, and the list
 * holds a single payment plate taken from the view model's error delegate. showResult puts the
 * state's hint into the description and makes a tap on it launch a retry aimed at the state's
 * source screen.
 */
package com.yandex.pay.token.presentation.features.paymentflow.result

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import unnamed.BaseViewBindingFragment
import unnamed.BaseViewModel
import unnamed.FragmentResultBinding
import unnamed.ItemsAdapter
import unnamed.PaymentPlateItem
import unnamed.PaymentResultErrorViewModel
import unnamed.PaymentResultState
import unnamed.launch
import unnamed.makeVisible
import unnamed.viewBinding

class PaymentResultErrorFragment : BaseViewBindingFragment<PaymentResultState,
    Any>(
    layout = 2131626610,
) {

    val binding: FragmentResultBinding by viewBinding(FragmentResultBinding::bind)

    private val viewModel: PaymentResultErrorViewModel by viewModels(
        factoryProducer = { viewModelFactory },
    )

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Created without synchronization and used from onViewCreated on the main thread. Because it
     * lives with the fragment, the same adapter is reused when the view is recreated.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        ItemsAdapter()
    }

    override fun showResult(data: PaymentResultState) {
        binding.paymentResultDescription.text = getString(2132096937, data.hintArgument)
        binding.paymentResultDescription.setOnClickListener {
            viewModel.launch(TryAgainLaunch(data.sourceScreen))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            closeButton.makeVisible(true)
            backButton.makeVisible(true)
            backButton.setOnClickListener {
                viewModel.goBack()
            }
            closeButton.setOnClickListener {
                viewModel.closePayment()
            }
            adapterLazy.value.items = buildList {
                add(PaymentPlateItem(viewModel.errorResultDelegate.paymentPlate))
            }
            recycler.adapter = adapterLazy.value
        }
    }

    override fun onDestroyView() {
        // Detached before super so the recycler view does not keep holding the fragment-owned
        // adapter after the view is gone.
        binding.recycler.adapter = null
        super.onDestroyView()
    }
}
