/*
 * Drives a bottom sheet that draws a card icon and two buttons from ChangeSplitCardState, forwards
 * button taps to ChangeSplitCardViewModel and reacts to the events it emits in
 * onBottomSheetAction. On success or failure the outcome is packed into a bundle for the parent
 * fragment manager under fixed keys, and the sheet then closes with a BackCommand. A second view
 * model is taken from the parent fragment, so this screen must be hosted as a child fragment.
 */
package com.yandex.pay.presentation.features.paymentflow.changesplitcard

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.yandex.pay.base.presentation.features.creditsplit.CreditSplitCardSettingResult
import com.yandex.pay.core.navigation.bottomsheet.BottomSheetResult

import unnamed.BackCommand
import unnamed.BaseViewBindingFragment
import unnamed.BottomSheetNavigator
import unnamed.BottomSheetScreen
import unnamed.ChangeSplitCardChangeRequested
import unnamed.ChangeSplitCardContent
import unnamed.ChangeSplitCardEvent
import unnamed.ChangeSplitCardFailed
import unnamed.ChangeSplitCardLoading
import unnamed.ChangeSplitCardState
import unnamed.ChangeSplitCardSucceeded
import unnamed.ChangeSplitCardViewModel
import unnamed.SplitCardSettingsViewModel
import unnamed.ViewBindingOwner
import unnamed.YpayFragmentChangeSplitCardBinding
import unnamed.bundleOf
import unnamed.drawableOf
import unnamed.findBottomSheetNavigator
import unnamed.initSimpleBackNavigation
import unnamed.loadImage
import unnamed.prepareResources
import unnamed.viewBinding

class ChangeSplitCardFragment :
    BaseViewBindingFragment<ChangeSplitCardState, ChangeSplitCardEvent>(2131626593), ViewBindingOwner, BottomSheetScreen {

    private val viewModel: ChangeSplitCardViewModel by viewModels { instance() }
    override fun provideViewModel(): ChangeSplitCardViewModel = viewModel

    /**
     * Scoped to the parent fragment, so this screen shares the parent's instance;
     * requireParentFragment throws if there is no parent.
     */
    private val settingsViewModel: SplitCardSettingsViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    ) { instance() }

    private val binding by viewBinding(YpayFragmentChangeSplitCardBinding::bind)

    /**
     * No result is declared here; the outcome reaches the parent through the bundle sent in
     * onBottomSheetAction.
     */
    override val result: BottomSheetResult? = null
    override fun render(state: ChangeSplitCardState) {
        val ivIcon = binding.ivIcon
        // Each of the three when blocks handles one view; in Loading the icon and extra button
        // keep what the last Content state drew, and only the main button changes variant.
        when (state) {
            is ChangeSplitCardContent -> {
                val card = state.card
                // Without a card a fixed drawable is shown; with one, the URL passed to loadImage
                // is null when the card has no image.
                if (card == null) {
                    ivIcon.setImageDrawable(drawableOf(2131238350, ivIcon))
                } else {
                    prepareResources(ivIcon.resources)
                    ivIcon.loadImage(card.image?.url)
                }
            }
            is ChangeSplitCardLoading -> Unit
        }

        val btnMain = binding.btnMain
        when (state) {
            is ChangeSplitCardContent -> {
                btnMain.state = btnMain.state.copy(titleText = getString(2132096789))
                btnMain.setVariant(1)
                // Set again on every Content render, replacing the earlier listener rather than
                // adding another.
                btnMain.setOnClickListener { viewModel.onMainButtonClicked() }
            }
            is ChangeSplitCardLoading -> btnMain.setVariant(3)
        }

        val btnExtra = binding.btnExtra
        when (state) {
            is ChangeSplitCardContent -> {
                btnExtra.state = btnExtra.state.copy(titleText = getString(2132096788), isSecondary = true)
                btnExtra.setVariant(1)
                btnExtra.setOnClickListener { viewModel.onExtraButtonClicked() }
            }
            is ChangeSplitCardLoading -> Unit
        }
    }

    override fun onBottomSheetAction(event: ChangeSplitCardEvent) {
        when (event) {
            is ChangeSplitCardChangeRequested -> {
                settingsViewModel
                // This branch always ends in a NullPointerException.
                throw NullPointerException()
            }
            is ChangeSplitCardSucceeded -> {
                // The Success bundle goes out under CHILD_REQUEST_KEY before the router goes back;
                // the Failed branch does the same with Error.
                parentFragmentManager.k0(
                    bundleOf("BUNDLE_RESULT_KEY" to CreditSplitCardSettingResult.Success),
                    "CHILD_REQUEST_KEY",
                )
                viewModel.router.execute(listOf(BackCommand))
            }
            is ChangeSplitCardFailed -> {
                parentFragmentManager.k0(
                    bundleOf("BUNDLE_RESULT_KEY" to CreditSplitCardSettingResult.Error),
                    "CHILD_REQUEST_KEY",
                )
                viewModel.router.execute(listOf(BackCommand))
            }
        }
    }

    override fun provideNavigator(fragment: Fragment): BottomSheetNavigator = findBottomSheetNavigator(fragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSimpleBackNavigation(this, this)
    }
}
