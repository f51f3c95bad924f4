/*
 * Shows one of two fixed split-payment error screens, chosen by which SplitErrorState object
 * arrives, and sets the title, message and image for it. Retry and close taps are passed to
 * SplitErrorViewModel.
 */
package com.yandex.pay.base.presentation.features.error.split

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import unnamed.GenericSplitError
import unnamed.PayOnBackPressedFragment
import unnamed.SplitErrorState
import unnamed.SplitErrorViewModel
import unnamed.SplitUnavailableError
import unnamed.YpayFragmentErrorBinding
import unnamed.isPhoneScreen
import unnamed.viewBinding

internal class SplitErrorFragment : PayOnBackPressedFragment<SplitErrorState, Unit>(
    2131626599
) {

    override val viewModel: SplitErrorViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding { view -> YpayFragmentErrorBinding.bind(view) }

    override fun renderState(state: SplitErrorState) {
        // This when is used as a statement, so a state other than these two objects leaves the
        // views unchanged.
        when (state) {
            SplitUnavailableError -> with(binding) {
                errorTitle.text = getString(2132097005)
                errorMessage.text = getString(2132097021)
                // No theme is passed, so the drawable is resolved without theme attributes.
                errorImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        2131238375,
                        null,
                    )
                )
            }

            GenericSplitError -> with(binding) {
                errorTitle.text = getString(2132096960)
                errorMessage.text =
                    getString(2132096961)
                errorImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        2131238364,
                        null,
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both listeners are set before super.onViewCreated runs.
        binding.retryButton.setOnClickListener {
            viewModel.onRetryClicked()
        }
        binding.closeButton.setOnClickListener { viewModel.onCloseClicked() }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Both incoming arguments are ignored. The base call always gets the same fixed first value,
     * and true as the second one whenever the resources report a non-phone screen.
     */
    override fun updateLayout(displayMode: Int, textDirectionMode: Boolean) {
        super.updateLayout(
            2131105001,
            !requireContext().resources.isPhoneScreen,
        )
    }
}
