/*
 * Encodes a SummaryState with kotlinx JSON and decodes it back, expecting an equal state. Along
 * the way it checks that orderSum is written as the string 1200.50 with its trailing zero kept.
 */
package com.yandex.pay.base.presentation.features.payment

import com.yandex.pay.base.api.CurrencyCode
import com.yandex.pay.core.finances.FinancialAmount
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SummaryStateTest {

    @Test
    fun summaryIsSavedAndRestoredAsJson() {
        val state = SummaryState(
            merchantName = "Shop",
            orderSum = FinancialAmount("1200.50"),
            currencyCode = CurrencyCode.RUB,
            splitDiscount = SummaryState.Discount(FinancialAmount("1100"), "100.50"),
            isEnabled = true,
            countItems = 3,
        )
        val json = Json.encodeToString(SummaryState.serializer(), state)
        // The JSON text is also the assertion message, so a failure shows what was written.
        assertTrue(json, json.contains("\"orderSum\":\"1200.50\""))
        assertEquals(state, Json.decodeFromString(SummaryState.serializer(), json))
    }
}
