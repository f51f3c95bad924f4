/*
 * Bottom sheet result of picking a bank: either Cancelled, or Selected with the chosen bank id,
 * made Parcelable through Parcelize.
 */
package com.yandex.pay.base.presentation.features.payment.sbp

import com.yandex.pay.core.navigation.bottomsheet.BottomSheetResult
import kotlinx.parcelize.Parcelize

internal sealed interface SelectedBankIdResult : BottomSheetResult {

    @Parcelize
    object Cancelled : SelectedBankIdResult

    @Parcelize
    data class Selected(
        val id: String,
    ) : SelectedBankIdResult
}
