/*
 * Holds what the payment summary shows: merchant name, order total and currency, item count, an
 * enabled flag and an optional split discount. Parcelize lets it go into a Bundle, and it can also
 * be serialized with kotlinx.serialization.
 */
package com.yandex.pay.base.presentation.features.payment

import android.os.Parcelable
import com.yandex.pay.base.api.CurrencyCode
import com.yandex.pay.core.finances.FinancialAmount
import kotlinx.serialization.Serializable

@kotlinx.parcelize.Parcelize
@Serializable
internal data class SummaryState(
    val merchantName: String?,
    val orderSum: FinancialAmount,
    val currencyCode: CurrencyCode,
    val splitDiscount: Discount?,
    val isEnabled: Boolean,
    val countItems: Int
) :
    Parcelable {
    @kotlinx.parcelize.Parcelize
    @Serializable
    data class Discount(
        val discountedOrderSum: FinancialAmount,
        val discount: String
    ) : Parcelable
}
