/*
 * Round-trips small parcelable value types through a Parcel and their CREATOR, then compares what
 * comes back by equals or by selected fields. Unlike the request tests, this roundTrip does not
 * check that every written byte is read.
 */
package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable
import com.yandex.fintechsdk.flows.applink.payment.internal.model.feature.FeatureFlag
import com.yandex.pay.core.finances.FinancialAmount
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenParcelTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun paymentDataSurvivesParcelling() {
        assertEquals(Gateway("gw"), roundTrip(Gateway("gw"), Gateway.CREATOR))
        assertEquals(GatewayMerchantId("m1"), roundTrip(GatewayMerchantId("m1"), GatewayMerchantId.CREATOR))
        // PaymentToken is compared through toString, which is expected to give back the token
        // text.
        assertEquals("tok", roundTrip(PaymentToken("tok"), PaymentToken.CREATOR).toString())
        assertEquals(PaymentSessionKey("k"), roundTrip(PaymentSessionKey("k"), PaymentSessionKey.CREATOR))
        assertEquals(HiddenConfig(null, "origin"), roundTrip(HiddenConfig(null, "origin"), HiddenConfig.CREATOR))
        assertEquals(FeatureFlag.WEB, roundTrip(FeatureFlag.WEB, FeatureFlag.CREATOR))
        val quantity = roundTrip(OrderItemQuantity(3, "item"), OrderItemQuantity.CREATOR)
        assertEquals(3, quantity.quantity)
        assertEquals("item", quantity.itemId)
        // newArray(2) must give an array of length 2, since a Parcelable.Creator creates arrays of
        // the requested size.
        assertEquals(2, Gateway.CREATOR.newArray(2).size)
    }

    @Test
    fun amountKeepsItsScaleThroughParcel() {
        // The trailing zero must survive: 10.50 comes back as 10.50, not 10.5, so the scale is
        // parcelled along with the value.
        assertEquals("10.50", roundTrip(FinancialAmount("10.50"), FinancialAmount.CREATOR).toString())
    }
}
