/*
 * Shows a login onboarding screen. Once the view exists, the view model gets an enter-screen
 * event, and each tap on the login or close button sends it the matching launch action.
 */
package com.yandex.pay.token.presentation.features.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import unnamed.BaseViewBindingFragment
import unnamed.BaseViewModel
import unnamed.LoginOnboardingBinding
import unnamed.LoginOnBoardingViewModel
import unnamed.ScreenEvent
import unnamed.launch
import unnamed.viewBinding

class LoginOnBoardingFragment : BaseViewBindingFragment<Any, Any>(
    layout = 2131626604,
) {

    private val viewModel: LoginOnBoardingViewModel by viewModels(
        factoryProducer = { viewModelFactory },
    )
    private val binding: LoginOnboardingBinding by viewBinding(LoginOnboardingBinding::bind)

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the base-class view setup is done before the
        // view model hears that the screen was entered.
        viewModel.events.emit(ScreenEvent.EnterScreenLaunch)

        binding.loginButton.setOnClickListener {
            viewModel.launch(LoginButtonClickLaunch)
        }
        binding.closeButton.setOnClickListener {
            viewModel.launch(CloseButtonClickLaunch)
        }
    }
}
