/*
 * Shows saved payment cards and SBP tokens as a vertical list. A composite adapter with two item
 * delegates is built in a property initializer. Each delegate pairs an item type, a layout spec, a
 * click callback aimed at this view's onCardClick or onSbpTokenClick, and a binder. The init block
 * then attaches the layout manager, background, spacing decoration and adapter. Both section
 * fields are lateinit and are not assigned here, so reading one before it is set throws
 * UninitializedPropertyAccessException.
 */
package com.yandex.pay.core.widgets.payments

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.CallbackWrapper
import unnamed.ClickFunctionReference
import unnamed.CompositeAdapter
import unnamed.DiffCallback
import unnamed.ItemBinder
import unnamed.ItemDelegate
import unnamed.ItemLayoutSpec
import unnamed.ItemSection
import unnamed.ItemTypeFactory
import unnamed.RecyclerViewUtils
import unnamed.ResourceHelper
import unnamed.SpacingDecoration

class BasePaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    lateinit var cardsSection: ItemSection
    lateinit var sbpSection: ItemSection
    /**
     * Property initializers run before the init block that follows them, so this adapter already
     * exists when init assigns it; both click references capture this view.
     */
    val compositeAdapter = CompositeAdapter(
        arrayOf(
            ItemDelegate(
                ItemTypeFactory(10),
                ItemLayoutSpec.payment_card,
                CallbackWrapper(
                    ClickFunctionReference(
                        1, this, BasePaymentView::class.java, "onCardClick",
                        "onCardClick(Lcom/yandex/pay/core/widgets/payments/contracts/UserCardInfo\$Id;)V", 0, 10
                    ),
                    19
                ),
                ItemBinder.payment_card,
            ),
            ItemDelegate(
                ItemTypeFactory(12),
                ItemLayoutSpec.sbp_payment_token,
                CallbackWrapper(
                    ClickFunctionReference(
                        1, this, BasePaymentView::class.java, "onSbpTokenClick",
                        "onSbpTokenClick-VYYiY6E(Ljava/lang/String;)V", 0, 11
                    ),
                    23
                ),
                ItemBinder.sbp_payment_token,
            ),
        ),
        DiffCallback(6)
    )

    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        background = ResourceHelper.getDrawable(context, 2131238234)

        // The same pixel size is passed for both spacing arguments of the decoration.
        val spacing = context.resources.getDimensionPixelSize(2131170774)
        addItemDecoration(SpacingDecoration(context, spacing, spacing))

        adapter = compositeAdapter
        // Called last, once the layout manager, decoration and adapter are attached.
        RecyclerViewUtils.setup(this)
    }
}
