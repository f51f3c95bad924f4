/*
 * Shows a checkout cart with a pay button and a close button. While a loading state is active the
 * list holds placeholder rows. Once content arrives, the fragment shows the message, the optional
 * bonus, the total and one row per cart item. renderState chooses between these two states. The
 * adapter is created lazily and kept across view recreation, attached in onViewCreated and
 * detached in onDestroyView. Amounts are formatted with the context's locale and the cart's
 * currency. Pay, close and bonus-details taps go straight to CartViewModel.
 */
package com.yandex.pay.base.presentation.features.cart.impl.presentation

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import com.yandex.pay.base.R
import com.yandex.pay.core.finances.FinancialAmount
import java.util.Currency
import unnamed.BaseViewBindingFragment
import unnamed.CartAdapter
import unnamed.CartAdapterProvider
import unnamed.CartBindingReference
import unnamed.CartContentState
import unnamed.CartFactoryProducer
import unnamed.CartItemRow
import unnamed.CartLoadingState
import unnamed.CartMessage
import unnamed.CartPlaceholderItem
import unnamed.CartState
import unnamed.CartViewModel
import unnamed.CardsOwnerDependentProducer
import unnamed.CardsOwnerProducer
import unnamed.CurrencyCode
import unnamed.FragmentViewModelLazy
import unnamed.LazyFactory
import unnamed.ListBuilders
import unnamed.LocaleUtils
import unnamed.ResourceHelper
import unnamed.SpacingDecoration
import unnamed.StringFormatting
import unnamed.ViewBindingDelegates
import unnamed.ViewModelBase

class CartFragment : BaseViewBindingFragment<CartState, Any>(
    R.layout.ypay_fragment_cart
) {

    /**
     * Delegated with by, so the view model is obtained on the first read of this property.
     */
    private val viewModel: CartViewModel by run {
        val factoryProducer = CartFactoryProducer(this, 1)
        val ownerProducer = CardsOwnerProducer(this, 22)
        // Owner resolved once and shared by the store and extras producers
        val owner = LazyFactory.lazyWithMode(3, CardsOwnerProducer(ownerProducer, 23))
        FragmentViewModelLazy(
            CartViewModel::class,
            CardsOwnerDependentProducer(4, owner),
            factoryProducer,
            CardsOwnerDependentProducer(5, owner),
        )
    }
    private val binding by ViewBindingDelegates.viewBinding(this, CartBindingReference.BIND)

    /**
     * Created on first use and then kept for the fragment's lifetime, so the same instance is
     * reattached to each new recycler.
     */
    private val adapter: CartAdapter by LazyFactory.synchronizedLazy(CartAdapterProvider(23))

    override fun viewModelState(): ViewModelBase = viewModel

    override fun renderState(state: CartState) {
        when (state) {
            is CartLoadingState -> {
                val cartAdapter = adapter
                val builder = ListBuilders.newBuilder()
                // Shows one placeholder per expected item: itemsCount 3 gives three placeholder
                // rows, and 0 leaves the list empty.
                builder.addAll(List(state.itemsCount) { CartPlaceholderItem.INSTANCE })
                cartAdapter.items = ListBuilders.build(builder)
                // The items list is replaced wholesale rather than diffed, so every row is
                // redrawn.
                cartAdapter.notifyDataSetChanged()
            }
            is CartContentState -> renderCartContentState(state)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            itemsRecycler.adapter = adapter
            // Both spacing values come from the companion object and are shared by every instance.
            itemsRecycler.addItemDecoration(SpacingDecoration(requireContext(), spacingHorizontal, spacingVertical))

            payButton.setStyle(1)
            payButton.setOnClickListener { viewModel.onMainButtonClick() }

            closeButton.setOnClickListener { viewModel.onCloseClick() }
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached to keep the destroyed recycler from
        // holding it.
        binding.itemsRecycler.adapter = null
        super.onDestroyView()
    }

    private fun renderCartContentState(state: CartContentState) {
        with(state) {
            // The message and the order summary are refreshed before the item rows are replaced.
            renderMessage(message)
            renderOrderData(bonusApplied, total, currency)

            val cartAdapter = adapter
            val builder = ListBuilders.newBuilder()
            // Each cart item is wrapped as a CartItemRow, in the same order as in the state.
            builder.addAll(items.map(::CartItemRow))
            cartAdapter.items = ListBuilders.build(builder)
            cartAdapter.notifyDataSetChanged()
        }
    }

    private fun CartFragment.renderMessage(message: CartMessage?) {
        // A null message, or one whose text is null, falls back to a fixed string resource.
        binding.orderTotalMessageTextView.text = message?.text ?: getString(2132096761)

        // Made visible on every content render, whether the text came from the message or from the
        // fallback.
        binding.orderTotalMessageTextView.isVisible = true
    }

    /**
     * The bonus row and its divider appear only when bonusApplied is non-null, while the total is
     * always written, formatted in the cart's currency.
     */
    private fun renderOrderData(bonusApplied: FinancialAmount?, total: FinancialAmount, currency: CurrencyCode) {
        with(binding.layoutOrderData) {
            cartTotalTitleTextView.text = getString(R.string.ypay_cart_actual_total)

            bonusApplied?.let { bonusAmount ->
                cartBonusContainer.isVisible = true
                cartBonusDivider.isVisible = true
                cartBonusAmountTextView.text =
                    StringFormatting.withSignChar(bonusAmount.toCurrencyString(currency), '\u2212')
                // LinkMovementMethod is what lets the clickable span set below receive taps.
                cartBonusDetailsTextView.movementMethod = LinkMovementMethod.getInstance()
                ResourceHelper.setClickableText(
                    cartBonusDetailsTextView,
                    getText(R.string.ypay_what_is_bonus)
                ) { onBonusDetailsClick() }
            } ?: run {
                // Hidden explicitly so that a bonus row shown by an earlier state disappears when
                // a later state has no bonus.
                cartBonusContainer.isVisible = false
                cartBonusDivider.isVisible = false
            }

            cartTotalAmountTextView.text = total.toCurrencyString(currency)
        }
    }

    private fun FinancialAmount.toCurrencyString(currency: CurrencyCode): String {
        // Currency.getInstance throws IllegalArgumentException unless the string is a valid ISO
        // 4217 code, so CurrencyCode's toString must produce one.
        val javaCurrency = Currency.getInstance(currency.toString())
        // requireContext throws if the fragment is not attached, so this formatting only works
        // while attached.
        val locale = LocaleUtils.getLocale(requireContext())
        return this.format(locale, javaCurrency, false)
    }

    private fun onBonusDetailsClick() {
        viewModel.onBonusDetailsClicked()
    }

    private companion object {
        /**
         * Computed once when the companion is first used and shared by all CartFragment instances.
         */
        val spacingHorizontal = ResourceHelper.itemSpacing()
        val spacingVertical = ResourceHelper.itemSpacing()
    }
}
