/*
 * Gives the shared splash base fragment a server-error view model built from the fragment's
 * factory; this class adds no behavior of its own.
 */
package com.yandex.pay.token.presentation.features.splashflow.servererror

import androidx.fragment.app.viewModels
import unnamed.SplashBaseFragment
import unnamed.SplashBaseViewModel
import unnamed.SplashServerErrorViewModel

class SplashServerErrorFragment : SplashBaseFragment() {

    private val viewModel: SplashServerErrorViewModel by viewModels(
        factoryProducer = { viewModelFactory },
    )

    override fun getViewModel(): SplashBaseViewModel = viewModel
}
