/*
 * A parcelable bottom-sheet result carrying the bound card's id and token, either of which may be
 * null.
 */
package com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.contract

import com.yandex.pay.core.navigation.bottomsheet.BottomSheetResult
import kotlinx.parcelize.Parcelize

@Parcelize
class SuccessCardBindingResult(
    val bindingId: String?,
    val bindingToken: String?,
) : BottomSheetResult
