/*
 * Feedback screen for the return variant: the base fragment renders the state held in this
 * fragment's own view model, and once the base has built the view the action button is removed
 * from the layout.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.backendfeedback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import unnamed.FeedBackBaseFragment
import unnamed.ReturnVariantFeedBackViewModel

internal class ReturnVariantFeedBackFragment : FeedBackBaseFragment() {

    private val feedbackViewModel by viewModels<ReturnVariantFeedBackViewModel>(
        factoryProducer = { viewModelFactory }
    )
    override val viewModelState: ReturnVariantFeedBackViewModel get() = feedbackViewModel


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // hide button
        binding.button.visibility = View.GONE
    }
}
