/*
 * Builds the cashback info screen from a CashbackState and turns taps into CashbackEvent values
 * for CashbackViewModel. renderState chooses the row sequence from the state's source and loyalty
 * data, then hands the whole list to a lazily created CashbackAdapter. onViewCreated attaches that
 * adapter to the RecyclerView, wires the buttons and starts the view model's command handling with
 * the view's context. onDestroyView detaches the adapter again.
 */
package com.yandex.pay.base.presentation.features.cashbackinfo

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import com.yandex.pay.core.finances.FinancialAmount
import java.util.Currency
import java.util.EnumSet
import java.util.Locale
import unnamed.CashbackAdapter
import unnamed.CashbackAmountInfoItem
import unnamed.CashbackBottomMessageInfoItem
import unnamed.CashbackFooterInfoItem
import unnamed.CashbackHeaderInfoItem
import unnamed.CashbackProgramInfoItem
import unnamed.CashbackState
import unnamed.CashbackViewModel
import unnamed.CurrencyCode
import unnamed.JsCommandSource
import unnamed.LinkPlusAccountItem
import unnamed.PayOnBackPressedFragment
import unnamed.Plus
import unnamed.PlusNothing
import unnamed.SplitLineItem
import unnamed.YaPlusWithoutAuth
import unnamed.YandexPayLoyaltyDataState
import unnamed.YpayFragmentCashbackInfoBinding
import unnamed.applyButtonDebounce
import unnamed.getPrimaryLocale
import unnamed.launchJob
import unnamed.viewBinding

internal class CashbackFragment :
    PayOnBackPressedFragment<CashbackState, Any>(2131626592) {

    private val binding by viewBinding { view -> YpayFragmentCashbackInfoBinding.bind(view) }

    override val viewModel: CashbackViewModel by viewModels { viewModelFactory }

    private val adapter by lazy { CashbackAdapter() }

    override fun renderState(state: CashbackState) {
        val currency = state.paymentMethodCurrency
        val cashbackAmount = state.cashbackAmount
        val loyaltyPrograms = state.loyaltyPrograms
        val source = state.source
        val loyaltyInfo = state.data
        val amountInfo = loyaltyInfo.amountInfo
        val isHidden = loyaltyInfo.isHidden
        // Plus and PlusNothing amounts take the first layout branch whatever the source is, unless
        // it is LOADING. For example, a Plus amount from LIMIT_INFO gets no link rows, and its
        // bottom message requests auth.
        val isPlus = amountInfo is Plus || amountInfo is PlusNothing

        // Branch order decides the layout: LOADING is tested first, so it yields an empty list
        // even for Plus data, and any source not matched by a branch also gives an empty list.
        val items = when {
            source == JsCommandSource.LOADING -> emptyList()
            isPlus || source == JsCommandSource.PAYMENT_AND_CARD -> {
                buildList {
                    add(CashbackHeaderInfoItem)
                    // isHidden only drops the amount row; the header, program rows, footer and
                    // message are still shown.
                    if (!isHidden) {
                        add(createAmountInfo(loyaltyInfo, cashbackAmount, currency))
                    }

                    for (loyaltyProgram in loyaltyPrograms) {
                        add(CashbackProgramInfoItem(loyaltyProgram, loyaltyInfo, source))
                    }
                    add(CashbackFooterInfoItem)
                    add(
                        CashbackBottomMessageInfoItem {
                            viewModel.acceptEvent(
                                CashbackEvent.AuthRequested
                            )
                        }
                    )
                }
            }

            source in EnumSet.of(
                JsCommandSource.PAY_CARD_PROMO,
                JsCommandSource.PAYMENT,
                JsCommandSource.LIMIT_INFO,
                JsCommandSource.LIMIT_REACHED,
            ) -> {
                buildList {
                    add(CashbackHeaderInfoItem)

                    if (!isHidden) {
                        add(createAmountInfo(loyaltyInfo, cashbackAmount, currency))
                    }

                    for (loyaltyProgram in loyaltyPrograms) {
                        add(CashbackProgramInfoItem(loyaltyProgram, loyaltyInfo, source))
                        // This check runs per program, so each program that passes it is followed
                        // by its own split line and link row. A program at level 0 gets neither.
                        if (loyaltyInfo.amountInfo !is YaPlusWithoutAuth &&
                            loyaltyProgram.level != 0 && viewModel.linkedAccount != null
                        ) {
                            add(SplitLineItem)
                            add(
                                LinkPlusAccountItem(loyaltyProgram, loyaltyInfo, source) {
                                    viewModel.acceptEvent(
                                        CashbackEvent.ShowPlusInfoRequested(
                                            replace = false,
                                        )
                                    )
                                }
                            )
                        }
                    }
                    add(CashbackFooterInfoItem)
                    add(
                        CashbackBottomMessageInfoItem {
                            viewModel.acceptEvent(
                                CashbackEvent.ShowPlusInfoRequested(
                                    replace = false,
                                )
                            )
                        }
                    )
                }
            }

            else -> emptyList()
        }

        // manually display link button
        if (!isHidden && loyaltyInfo.isPlusMark == true && viewModel.linkButtonInfo != null) {
            // isPlusMark is compared with true, so a null value hides the link view just as false
            // does.
            binding.linkView.visibility = View.VISIBLE
        } else {
            binding.linkView.visibility = View.GONE
        }

        with(adapter) {
            this.items = items
            // The list is replaced as a whole with no diffing, so every row is redrawn on each
            // state.
            notifyDataSetChanged()
        }
    }

    /**
     * The amount is formatted with the context's primary locale, or with the JVM default locale
     * while the fragment has no context. Currency.getInstance throws IllegalArgumentException if
     * the code's string is not an ISO 4217 code. With isPlusMark true, the second flag is true
     * only for an amount above zero, and the third flag is false. With isPlusMark false or null,
     * both flags are true.
     */
    private fun createAmountInfo(
        loyaltyInfo: YandexPayLoyaltyDataState,
        amount: FinancialAmount,
        currency: CurrencyCode,
    ): CashbackAmountInfoItem {
        // The nullable context property is copied into a local so the null check smart-casts it.
        val context = context
        val locale = if (context != null) context.getPrimaryLocale() else Locale.getDefault()
        val formattedAmount = amount.format(
            locale,
            Currency.getInstance(currency.toString()),
            false,
        )
        val isPlusMark = loyaltyInfo.isPlusMark == true
        return CashbackAmountInfoItem(
            formattedAmount,
            !isPlusMark || amount.value > FinancialAmount.ZERO.value,
            !isPlusMark,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.adapter = adapter
            buttonBack.setOnClickListener { viewModel.acceptEvent(CashbackEvent.BackPressed) }
            buttonBack.applyButtonDebounce(Button::class.java)
            referralBtn.setButtonStyle(1)
            referralBtn.setOnClickListener { viewModel.acceptEvent(CashbackEvent.ReferralProgramClicked) }
            referralBtn.applyButtonDebounce(Button::class.java)
            linkView.setOnClickListener {
                viewModel.acceptEvent(CashbackEvent.LinkViewButtonClicked)
            }
            linkView.applyButtonDebounce(Button::class.java)
        }
        // Locals let the launched job capture this view model instance and this view's context.
        val viewModel = viewModel
        val context = view.context
        viewModel.launchJob { viewModel.handleCommands(context) }
    }

    override fun onDestroyView() {
        // The adapter is a lazy field that outlives the view, so it is detached from the
        // RecyclerView here before the view is torn down.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
