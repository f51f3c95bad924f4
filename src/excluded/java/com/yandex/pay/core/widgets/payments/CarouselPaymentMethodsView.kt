/*
 * Shows payment methods as one horizontally scrolling row, with each kind of item handled by its
 * own adapter delegate. Saved cards and SBP tokens route clicks to this view's onCardClick and
 * onSbpTokenClick. The new-card and new-SBP-token entries route clicks to onNewCardClick and
 * onNewSbpTokenSelected. The selector delegate gets two item providers and a refresh action bound
 * to this view. The fields for selection, selector and section state are lateinit and unassigned
 * here, so callers must set them before anything reads them, or an
 * UninitializedPropertyAccessException follows.
 */
package com.yandex.pay.core.widgets.payments

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ActionWrapper
import unnamed.CardClickReference
import unnamed.CardSelectionState
import unnamed.CompositeAdapter
import unnamed.DiffCallback
import unnamed.ItemCallbacks
import unnamed.ItemDelegate
import unnamed.ItemLayoutSpec
import unnamed.ItemProvider
import unnamed.ItemSection
import unnamed.ItemStyle
import unnamed.ItemTypeFactory
import unnamed.NewCardReference
import unnamed.RecyclerViewUtils
import unnamed.RefreshAction
import unnamed.SbpTokenItemFactory
import unnamed.ScrollListener
import unnamed.SelectorClickHandler
import unnamed.SelectorState

class CarouselPaymentMethodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The current card selection; savedSelectionState below holds a second value of the same type,
     * and both stay unset until assigned from outside.
     */
    lateinit var selectionState: CardSelectionState

    lateinit var cardsSection: ItemSection
    lateinit var sbpSection: ItemSection

    lateinit var selectorState: SelectorState

    lateinit var newCardSection: ItemSection
    lateinit var newSbpSection: ItemSection

    lateinit var savedSelectionState: CardSelectionState

    /**
     * Created in its property initializer before either init block runs, so it is ready to be
     * assigned as the adapter; the click references, providers and refresh action all capture this
     * view.
     */
    val compositeAdapter: CompositeAdapter = CompositeAdapter(
        arrayOf(
            ItemDelegate(
                ItemTypeFactory(27),
                ItemLayoutSpec.payment_card_horizontal,
                ActionWrapper(
                    CardClickReference(
                        1, this, CarouselPaymentMethodsView::class.java, "onCardClick",
                        "onCardClick(Lcom/yandex/pay/core/widgets/payments/contracts/UserCardInfo\$Id;)V", 0, 3
                    ),
                    25
                ),
                ItemStyle.payment_card_horizontal
            ),
            ItemDelegate(
                SbpTokenItemFactory(0),
                ItemLayoutSpec.sbp_payment_token_horizontal,
                ActionWrapper(
                    CardClickReference(
                        1, this, CarouselPaymentMethodsView::class.java, "onSbpTokenClick",
                        "onSbpTokenClick-VYYiY6E(Ljava/lang/String;)V", 0, 4
                    ),
                    28
                ),
                ItemStyle.sbp_payment_token_horizontal
            ),
            ItemDelegate(
                ItemCallbacks(
                    ItemProvider(this, 0),
                    RefreshAction(this, 24),
                    ItemProvider(this, 1),
                    7
                ),
                ItemLayoutSpec.new_payment_card_selector,
                SelectorClickHandler(28),
                ItemStyle.new_payment_card_selector,
            ),
            ItemDelegate(
                ItemTypeFactory(28),
                ItemLayoutSpec.new_payment_card,
                ActionWrapper(
                    NewCardReference(
                        0, this, CarouselPaymentMethodsView::class.java, "onNewCardClick",
                        "onNewCardClick()V", 0, 3
                    ),
                    26
                ),
                ItemStyle.new_payment_card
            ),
            ItemDelegate(
                ItemTypeFactory(29),
                ItemLayoutSpec.new_sbp_payment_token,
                ActionWrapper(
                    NewCardReference(
                        0, this, CarouselPaymentMethodsView::class.java, "onNewSbpTokenSelected",
                        "onNewSbpTokenSelected()V", 0, 4
                    ),
                    27
                ),
                ItemStyle.new_sbp_payment_token
            ),
        ),
        DiffCallback(11)
    )

    /**
     * The gap between items in whole pixels; it is a val but is assigned in the first init block
     * rather than inline.
     */
    val itemSpacing: Int

    init {
        // getDimension returns a float pixel size and toInt truncates it, so 12.75 becomes 12
        // rather than 13.
        itemSpacing = context.resources.getDimension(2131170788).toInt()
    }

    init {
        // Horizontal and not reversed, which gives a single scrolling row in adapter order.
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)

        adapter = compositeAdapter
        // Attached as an item decoration after the adapter is set, receiving this view and the
        // value 1.
        addItemDecoration(ScrollListener(this, 1))
        // Runs last, once the layout manager, adapter and decoration are all in place.
        RecyclerViewUtils.setup(this)
    }
}
