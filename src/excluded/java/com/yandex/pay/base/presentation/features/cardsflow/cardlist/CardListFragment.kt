/*
 * Shows the user's cards plus a trailing add-card entry and lets the user pick one and approve it.
 * Each CardListState is rendered by replacing the adapter's list. Card taps, add-card taps, the
 * header (used as a back control) and the main approve button all forward straight to
 * CardListViewModel. The adapter lives for the whole fragment, while the view binding follows the
 * view. For that reason the adapter is attached in onViewCreated and detached in onDestroyView.
 */
package com.yandex.pay.base.presentation.features.cardsflow.cardlist

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.yandex.pay.base.R
import com.yandex.pay.base.core.models.cards.UserCard
import unnamed.AccessibilityHelper
import unnamed.AddCardItem
import unnamed.BaseViewBindingFragment
import unnamed.CardListAdapter
import unnamed.CardListFactoryProducer
import unnamed.CardListState
import unnamed.CardListViewModel
import unnamed.CardsOwnerDependentProducer
import unnamed.CardsOwnerProducer
import unnamed.FragmentViewModelLazy
import unnamed.LazyFactory
import unnamed.ViewBindingDelegates
import unnamed.ViewBindingReference
import unnamed.ViewModelBase

class CardListFragment : BaseViewBindingFragment<CardListState, Any>(
    R.layout.ypay_fragment_card_list
) {

    private val viewModel: CardListViewModel by run {
        val factoryProducer = CardListFactoryProducer(this, 1)
        val ownerProducer = CardsOwnerProducer(this, 20)
        // Owner resolved once and shared by the store and extras producers
        val owner = LazyFactory.lazyWithMode(3, CardsOwnerProducer(ownerProducer, 21))
        FragmentViewModelLazy(
            CardListViewModel::class,
            CardsOwnerDependentProducer(2, owner),
            factoryProducer,
            CardsOwnerDependentProducer(3, owner),
        )
    }
    /**
     * Bound to the current view, so it is only usable between onViewCreated and onDestroyView.
     */
    private val binding by ViewBindingDelegates.viewBinding(this, ViewBindingReference.BIND)

    /**
     * Built once at construction and reused across view recreations; its click callbacks go
     * through the private forwarders at the bottom.
     */
    private val adapter = CardListAdapter(
        this@CardListFragment::onCardClick,
        this@CardListFragment::onAddCardClicked,
    )

    override fun viewModelState(): ViewModelBase = viewModel

    /**
     * The whole list is resubmitted on every render. For example, two cards give three items,
     * card, card, add-card, and with no cards only the add-card item is shown.
     */
    override fun renderState(state: CardListState) {
        with(state) {
            // The add-card item always goes after the user's cards
            val items = this.cards + listOf(AddCardItem.INSTANCE)
            adapter.submitList(items)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerView.adapter = adapter

            with(headerView) {
                setOnClickListener { onBackClick() }
                // Reported to accessibility services as a Button, since the whole header reacts to
                // clicks by going back.
                AccessibilityHelper.setAccessibilityClassName(this, Button::class.java)
            }

            val title = getString(R.string.ypay_approve)
            // The main button approves whatever card selection the view model currently holds.
            val approveAction = viewModel::approveCardSelection
            actionBar.binding.mainButton.setStyle(1)
            actionBar.setMainButtonTitle(title)
            actionBar.onMainButtonClick = approveAction
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to stop the old RecyclerView from
        // keeping a reference to it.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun onCardClick(card: UserCard) {
        viewModel.onCardClick(card)
    }

    private fun onAddCardClicked() {
        viewModel.onAddCardClicked()
    }
}
