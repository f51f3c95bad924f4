/*
 * Shows the login onboarding screen and forwards its two button taps to LoginOnBoardingViewModel;
 * the fragment keeps no state and leaves both outcomes to the view model.
 */
package com.yandex.pay.presentation.features.onboarding

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import unnamed.BaseViewBindingFragment
import unnamed.LoginOnBoardingViewModel
import unnamed.LoginOnboardingOpened
import unnamed.YpayFragmentLoginOnboardingBinding
import unnamed.viewBinding

class LoginOnBoardingFragment :
    BaseViewBindingFragment<Any, Any>(2131626604) {

    private val viewModel: LoginOnBoardingViewModel by viewModels { instance() }
    private val binding by viewBinding(YpayFragmentLoginOnboardingBinding::bind)

    override fun provideViewModel(): LoginOnBoardingViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reported from onViewCreated, so each time the view is created again the opening is
        // counted again.
        viewModel.metrics.report(LoginOnboardingOpened)

        binding.btnLogin.setOnClickListener {
            viewModel.onLoginClicked()
        }

        binding.btnUseWithoutAuth.setOnClickListener {
            viewModel.onUseWithoutAuthClicked()
        }
    }
}
