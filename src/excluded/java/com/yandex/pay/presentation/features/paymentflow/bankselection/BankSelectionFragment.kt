/*
 * Presents a bank picker in a bottom sheet: render turns each BankSelectionState into a loader, a
 * bank list or an empty placeholder, and a tap on a bank row becomes a Success result with that
 * bank's id. The search field and both clear controls only forward input to the view model;
 * submitList is called only from render. The adapter is a fragment field that outlives each view,
 * so it is attached in onViewCreated and detached in onDestroyView.
 */
package com.yandex.pay.presentation.features.paymentflow.bankselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.yandex.pay.base.presentation.features.payment.sbp.SelectedBankIdResult
import com.yandex.pay.core.navigation.bottomsheet.BottomSheetResult

import unnamed.BankGroupItem
import unnamed.BankId
import unnamed.BankItem
import unnamed.BankListType
import unnamed.BankSelectionOpened
import unnamed.BankSelectionState
import unnamed.BankSelectionViewModel
import unnamed.BaseViewBindingFragment
import unnamed.BindingAdapterDelegate
import unnamed.BottomSheetNavigator
import unnamed.BottomSheetScreen
import unnamed.DelegationListAdapter
import unnamed.EmptyBanksItem
import unnamed.ItemBankBinding
import unnamed.ItemBanksNotFoundBinding
import unnamed.ViewBindingOwner
import unnamed.YpayFragmentBankSelectionBinding
import unnamed.addIfNotNull
import unnamed.findBottomSheetNavigator
import unnamed.initSimpleBackNavigation
import unnamed.setToolbarText
import unnamed.viewBinding

class BankSelectionFragment :
    BaseViewBindingFragment<BankSelectionState, Any>(2131626587), ViewBindingOwner, BottomSheetScreen {
    private val viewModel: BankSelectionViewModel by viewModels { instance() }
    override fun provideViewModel(): BankSelectionViewModel = viewModel

    val binding by viewBinding(YpayFragmentBankSelectionBinding::bind)

    override fun render(state: BankSelectionState) {
        when (state.type) {
            BankListType.FIELD -> {
                binding.loader.isVisible = false
                binding.contentContainer.isVisible = true
                // Featured banks, when present, go first as one group item under a header string,
                // then the plain entries; with null featuredBanks and three entries the list has
                // three items, otherwise four.
                val items = buildList {
                    addIfNotNull(state.featuredBanks?.let { BankGroupItem(getString(2132096973), it) })
                    addAll(state.entries)
                }
                adapter.submitList(items)
                // The scroll to the first row runs 300 ms later; the callback is never removed, so
                // scrollToTop checks view first and a late call after the view is gone does
                // nothing.
                binding.rvEntries.postDelayed(scrollToTop, 300L)
            }
            BankListType.EMPTY -> {
                binding.loader.isVisible = false
                binding.contentContainer.isVisible = true
                adapter.submitList(listOf(EmptyBanksItem))
            }
            BankListType.LOADING -> {
                // Only visibility changes here, so the last submitted list stays in the adapter
                // while hidden.
                binding.loader.isVisible = true
                binding.contentContainer.isVisible = false
            }
        }
    }

    /**
     * Cancelled is the declared result; a bank tap instead passes a Success with the tapped id to
     * setResult.
     */
    override val result: BottomSheetResult = SelectedBankIdResult.Cancelled
    /**
     * BankItem rows are bound with the click callback, the EmptyBanksItem row needs no binding,
     * and items are compared with equals when the list changes.
     */
    private val adapter = run {
        val onBankClick: (BankId) -> Unit = ::onBankSelected
        DelegationListAdapter(
            arrayOf(
                BindingAdapterDelegate(
                    { inflater, parent -> ItemBankBinding.inflate(inflater, parent, false) },
                    { item -> item is BankItem },
                    { holder -> holder.bind(onBankClick) },
                    { parent -> LayoutInflater.from(parent.context) },
                ),
                BindingAdapterDelegate(
                    { inflater, parent -> ItemBanksNotFoundBinding.inflate(inflater, parent, false) },
                    { item -> item is EmptyBanksItem },
                    { },
                    { parent -> LayoutInflater.from(parent.context) },
                ),
            ),
            { oldItem, newItem -> oldItem == newItem },
        )
    }

    private val scrollToTop: () -> Unit = {
        if (view != null) binding.rvEntries.scrollToPosition(0)
    }

    override fun provideNavigator(fragment: Fragment): BottomSheetNavigator = findBottomSheetNavigator(fragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSimpleBackNavigation(this, this)
        binding.apply {
            setToolbarText(this@BankSelectionFragment, tvTitle)
            rvEntries.adapter = adapter
            rvEntries.layoutManager = LinearLayoutManager(context)
            searchInput.setFieldHandler { provideViewModel().onSearchQueryChanged(it) }
            tvAll.setOnClickListener {
                provideViewModel().clearField()
            }
            clearAction.setOnClickListener { provideViewModel().clearField() }
        }
        provideViewModel().metrics.report(BankSelectionOpened)
    }

    override fun onDestroyView() {
        // Cleared before super because the adapter outlives the view and would otherwise keep the
        // destroyed RecyclerView reachable.
        binding.rvEntries.adapter = null
        super.onDestroyView()
    }

    private fun onBankSelected(bankId: BankId) {
        setResult(SelectedBankIdResult.Success(bankId))
    }
}
