/*
 * Shows a backend-feedback bottom sheet. onCreateView inflates its layout, and onViewCreated
 * applies insets and registers the bottom-sheet result resolver. The view model is built lazily,
 * and its store and extras accessors share one ownerLazy. navigatorFor returns the navigator that
 * BottomSheetFragments finds for a given fragment.
 */
package com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.backendfeedback.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import unnamed.BottomSheetBackendFeedBackViewModel
import unnamed.BottomSheetBaseFragment
import unnamed.BottomSheetFragments
import unnamed.BottomSheetNavigator
import unnamed.BottomSheetNavigatorOwner
import unnamed.FeedbackFragmentProducer
import unnamed.LazyFactory
import unnamed.LazyViewModel
import unnamed.StoreOwnerAccessor
import unnamed.StoreOwnerProducer

class BottomSheetBackendFeedBackFragment : BottomSheetBaseFragment(), BottomSheetNavigatorOwner {
    override val viewModel: BottomSheetBackendFeedBackViewModel by run {
        val factoryProducer = FeedbackFragmentProducer(this, 1)
        val ownerProducer = StoreOwnerProducer(this, 9)
        val ownerLazy = LazyFactory.create(3, StoreOwnerProducer(ownerProducer, 10))
        LazyViewModel(
            BottomSheetBackendFeedBackViewModel::class,
            StoreOwnerAccessor(20, ownerLazy),
            factoryProducer,
            StoreOwnerAccessor(21, ownerLazy),
        )
    }

    override fun navigatorFor(fragment: Fragment): BottomSheetNavigator {
        return BottomSheetFragments.findNavigator(fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Insets are applied to the inflated view before the resolver is set up, and both happen
        // after the base class's onViewCreated.
        BottomSheetFragments.applyInsets(this, view)

        BottomSheetFragments.initializeBottomSheetResultResolver(this, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false, so the fragment manager adds the returned view to the container
        // itself.
        return inflater.inflate(2131626586, container, false)
    }
}
