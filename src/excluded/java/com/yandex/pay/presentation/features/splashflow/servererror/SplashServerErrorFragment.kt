/*
 * Shows the splash flow's server error screen, filling its title, description, subtitle and icon
 * from ServerErrorState and routing every button and the system back press to the view model. The
 * error type picks the main button: retriable errors get a try-again action, non-retriable ones a
 * pay-other-way action. Listeners are set again on each render, so they capture the latest state.
 */
package com.yandex.pay.presentation.features.splashflow.servererror

import android.content.Context
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.yandex.pay.bolt.R
import unnamed.BaseServerErrorFragment
import unnamed.ErrorType
import unnamed.ResourceHelper
import unnamed.ServerErrorState
import unnamed.ServerErrorViewModel

/**
 * UI fragment class which shows server error with buttons.
 */
internal class SplashServerErrorFragment : BaseServerErrorFragment() {

    override val viewModel: ServerErrorViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With the fragment as owner, the callback is removed when the fragment is destroyed and
        // intercepts back only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressed = { viewModel.onBackActionClick() },
        )
    }

    override fun render(state: ServerErrorState) {
        val contentBinding = binding.contentBinding
        val mainButton = binding.mainButton
        binding.titleView.text = getString(R.string.ya_pay_title_x, state.title.text)
        binding.titleView.setOnClickListener { viewModel.onTitleViewClick(state) }
        binding.closeButton.setOnClickListener { viewModel.onCloseAction() }
        when (state.errorType) {
            ErrorType.RETRIABLE -> {
                mainButton.state = mainButton.state.copy(
                    text = getString(R.string.ya_pay_button_try_again)
                )
                mainButton.setOnClickListener { viewModel.onRetryButtonClick() }
            }
            ErrorType.NON_RETRIABLE -> {
                mainButton.state = mainButton.state.copy(
                    text = getString(R.string.ya_pay_button_pay_other_way)
                )
                mainButton.setOnClickListener { viewModel.onPayOtherWayButtonClick() }
            }
        }

        // A null resource leaves the view's current text or icon as it is; nothing is cleared.
        state.messageRes?.let { contentBinding.descriptionView.setText(getString(it)) }
        state.subtitleRes?.let { contentBinding.subtitleView.setText(getString(it)) }
        state.iconRes?.let {
            contentBinding.iconView.setImageDrawable(ResourceHelper.getIconDrawable(requireContext(), it))
        }
    }
}
