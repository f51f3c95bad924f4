/*
 * Shows the splash screen, taking its view model from the fragment's factory.
 */
package com.yandex.pay.presentation.features.splashflow.splash

import androidx.fragment.app.viewModels
import unnamed.BaseSplashFragment
import unnamed.SplashHost
import unnamed.SplashResult
import unnamed.SplashViewModel

/**
 * UI fragment class which shows preloading.
 */
internal class SplashFragment : BaseSplashFragment<SplashResult>() {

    override val viewModel: SplashViewModel by viewModels { viewModelFactory }

    /**
     * The view model itself serves as the splash host.
     */
    override val splashHost: SplashHost<SplashResult>
        get() = viewModel
}
