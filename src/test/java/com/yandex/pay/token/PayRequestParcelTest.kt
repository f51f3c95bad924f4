/*
 * Writes parcelable request, config and result objects to a Parcel and reads them back through
 * their CREATOR, then compares fields or whole objects by equals. roundTrip also asserts that
 * reading used exactly the bytes written. So a field that is written but not read, or read twice,
 * fails the test even when equals passes. The cases cover nested lists, enum lists, nullable
 * fields left null, a Date, and a map keyed by enum.
 */
package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable
import com.yandex.pay.base.api.CurrencyCode
import com.yandex.pay.base.api.MerchantData
import com.yandex.pay.base.api.MerchantId
import com.yandex.pay.base.api.MerchantName
import com.yandex.pay.core.finances.FinancialAmount
import com.yandex.pay.presentation.features.paymentflow.result.fail.PaymentResultFailData
import com.yandex.pay.presentation.features.paymentflow.result.success.PaymentResultSuccessData
import com.yandex.pay.token.data.config.TokenConfig
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AuthMethod
import unnamed.CardNetwork
import unnamed.Environment
import unnamed.IntegrationType
import unnamed.PaymentErrorReason
import unnamed.PaymentMethodType
import unnamed.PaymentStatus

@RunWith(RobolectricTestRunner::class)
class PayRequestParcelTest {

    /**
     * Runs one write-then-read cycle; the creator must match the value's type. The finally block
     * recycles the parcel even when creation or the assertion throws.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Rewinds to the start so the creator reads from byte 0 rather than from the end of
            // the data just written.
            parcel.setDataPosition(0)
            val result = creator.createFromParcel(parcel)
            assertEquals("every written byte is read back", parcel.dataSize(), parcel.dataPosition())
            return result
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun tokenRequestAndResultSurviveParcelling() {
        // Two auth methods go into one list, so the order check below would catch reordering.
        val method = PaymentMethod(
            arrayListOf(AuthMethod.PAN_ONLY, AuthMethod.CLOUD_TOKEN), PaymentMethodType.CARD, "card",
            arrayListOf(CardNetwork.MIR), "1234",
        )
        val data = roundTrip(
            TokenData(Order(OrderId("o1"), "10.00", "RUB", arrayListOf(OrderItem())), arrayListOf(method), null, Environment.SANDBOX, IntegrationType.DIRECT),
            TokenData.CREATOR,
        )
        assertEquals(OrderId("o1"), data.order.orderId)
        // One default OrderItem goes in, and exactly one must come out of the nested list.
        assertEquals(1, data.order.items!!.size)
        assertEquals(listOf(AuthMethod.PAN_ONLY, AuthMethod.CLOUD_TOKEN), data.paymentMethods[0].authMethods)
        assertEquals("1234", data.paymentMethods[0].lastFourDigits)
        assertNull(data.requiredFields)
        assertEquals(Environment.SANDBOX, data.environment)
        // A null items list must stay null rather than come back as an empty list.
        assertNull(roundTrip(Order(OrderId("o2"), "1", "RUB", null), Order.CREATOR).items)

        val config = TokenConfig(MerchantData(MerchantId("m"), MerchantName("shop"), null), listOf(AuthMethod.PAN_ONLY), listOf(CardNetwork.VISA), Environment.PROD)
        assertEquals(config, roundTrip(config, TokenConfig.CREATOR))

        val success = YPayResult.Success(PaymentToken("t"), PaymentMethodType.CARD, null, CardNetwork.VISA, BillingContact())
        assertEquals(success, roundTrip(success, YPayResult.Success.CREATOR))
        // Cancelled is compared by equals with the object itself, so its creator must produce
        // something equal to it.
        assertEquals(YPayResult.Cancelled, roundTrip(YPayResult.Cancelled, YPayResult.Cancelled.CREATOR))
        assertEquals(YPayResult.Failure("no"), roundTrip(YPayResult.Failure("no"), YPayResult.Failure.CREATOR))
    }

    @Test
    fun paymentResultsSurviveParcelling() {
        val amount = FinancialAmount("5.00")
        // The split plan nests a payment list holding a Date, three booleans, the Int 4 and a map
        // from PaymentStatus to 7. The equals check on the whole result covers each of these after
        // reading.
        val plan = PaymentResultSuccessData.SplitPlan(
            "c1", amount, amount, arrayListOf(PaymentResultSuccessData.Payment(PaymentStatus.PAID, amount, Date(0))),
            true, false, false, 4, mapOf(PaymentStatus.COMING to 7),
        )
        val success = PaymentResultSuccessData(
            CurrencyCode.RUB, "shop",
            PaymentResultSuccessData.Cart(arrayListOf(PaymentResultSuccessData.CartItem("t", null, null, "2")), listOf(amount), amount),
            false, PaymentResultSuccessData.Cashback("3", PaymentResultSuccessData.PlusUserSubscribeInfo(true, null)),
            null, plan, false,
            PaymentResultSuccessData.UserCard(CardNetwork.MIR, "4321", null, PaymentResultSuccessData.BankData(isYaBank = true)),
            null, PaymentResultSuccessData.MetaInfo(isPaymentFinished = true),
        )
        val read = roundTrip(success, PaymentResultSuccessData.CREATOR)
        assertEquals(success, read)

        val fail = PaymentResultFailData(true, PaymentErrorReason.UNKNOWN)
        assertEquals(fail, roundTrip(fail, PaymentResultFailData.CREATOR))
        // A fail result is tried both with a reason and with a null reason and a false flag.
        assertEquals(PaymentResultFailData(false, null), roundTrip(PaymentResultFailData(false, null), PaymentResultFailData.CREATOR))
    }
}
