/*
 * Sends bottom sheet results through a Bundle that is written to a Parcel and read back. It checks
 * that a selected bank id, the Cancelled object and a card binding result each arrive intact.
 */
package com.yandex.pay.base.presentation.features.payment.sbp

import android.os.Bundle
import android.os.Parcel
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.SuccessCardBindingResult
import com.yandex.pay.core.navigation.bottomsheet.BottomSheetResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomSheetResultsTest {

    private fun throughBundle(result: BottomSheetResult): BottomSheetResult {
        val parcel = Parcel.obtain()
        try {
            // The result is put inside a Bundle first, so the Bundle's own parceling of its values
            // is exercised too.
            Bundle().apply { putParcelable("result", result) }.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val bundle = Bundle.CREATOR.createFromParcel(parcel)
            // The class loader is set before getParcelable so the Bundle can find the result
            // classes when it unparcels them.
            bundle.classLoader = javaClass.classLoader
            @Suppress("DEPRECATION")
            return bundle.getParcelable("result")!!
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun resultsReachTheOpeningScreenThroughABundle() {
        assertEquals(SelectedBankIdResult.Selected("bank-7"), throughBundle(SelectedBankIdResult.Selected("bank-7")))
        // assertSame: Cancelled must come back as the same object, not as a new instance.
        assertSame(SelectedBankIdResult.Cancelled, throughBundle(SelectedBankIdResult.Cancelled))
        val binding = throughBundle(SuccessCardBindingResult("b1", null)) as SuccessCardBindingResult
        assertEquals("b1", binding.bindingId)
        // The null binding token survives the trip as null.
        assertEquals(null, binding.bindingToken)
    }
}
