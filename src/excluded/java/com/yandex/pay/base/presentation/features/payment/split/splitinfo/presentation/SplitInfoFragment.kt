/*
 * Shows split payment information. The base fragment inflates the layout passed to its constructor
 * and calls render with each SplitInfoState, which only chooses which description text to show.
 * onViewCreated wires the two buttons straight to the view model, so the fragment holds no state
 * of its own.
 */
package com.yandex.pay.base.presentation.features.payment.split.splitinfo.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.yandex.pay.base.R
import com.yandex.pay.base.databinding.YpayFragmentSplitInfoBinding
import unnamed.BaseViewBindingFragment
import unnamed.SplitInfoState
import unnamed.SplitInfoViewModel
import unnamed.ViewModelState
import unnamed.viewBinding

internal class SplitInfoFragment :
    BaseViewBindingFragment<SplitInfoState, Any>(layoutId = R.layout.ypay_fragment_split_info) {

    private val viewModel by viewModels<SplitInfoViewModel> { viewModelFactory }

    override val viewModelState: ViewModelState
        get() = viewModel

    private val binding: YpayFragmentSplitInfoBinding by viewBinding(YpayFragmentSplitInfoBinding::bind)

    override fun render(state: SplitInfoState) {
        // getText keeps any styling in the string resource; isSplit true shows the short text,
        // false the full one.
        binding.description.setText(
            getText(
                if (state.isSplit) {
                    R.string.ypay_split_info_description_short
                } else {
                    R.string.ypay_split_info_description
                },
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks are only forwarded; what each button leads to is decided in the view model.
        binding.yaSpamButton.setOnClickListener {
            viewModel.onPrimaryButtonClicked()
        }
        binding.privacySettings.setOnClickListener {
            viewModel.onPrivacySettingsClicked()
        }
    }
}
