/*
 * Checks FinancialAmount: its two subtraction variants, equality and hashing that ignore scale,
 * currency formatting, and its JSON form as a decimal string.
 */
package com.yandex.pay.core.finances

import java.util.Currency
import java.util.Locale
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FinancialAmountTest {

    @Test
    fun subtractionNeverGoesBelowZero() {
        // 5 minus 7 would be negative, so subtractIfNonNegative returns null. 7 minus 5 returns 2.
        assertNull(FinancialAmount("5").subtractIfNonNegative(FinancialAmount("7")))
        assertEquals(FinancialAmount("2"), FinancialAmount("7").subtractIfNonNegative(FinancialAmount("5")))
        // subtractClamped returns ZERO instead of the negative result.
        assertEquals(FinancialAmount.ZERO, FinancialAmount("5").subtractClamped(FinancialAmount("7")))
    }

    @Test
    fun equalityIgnoresScale() {
        assertEquals(FinancialAmount("1.0"), FinancialAmount("1.00"))
        // Equal amounts must hash alike, so the hash also ignores scale: 1.0 and 1.00 give the
        // same hash.
        assertEquals(FinancialAmount("1.0").hashCode(), FinancialAmount("1.00").hashCode())
    }

    @Test
    fun formatDropsFractionOnlyForWholeAmountsOrRightFormatting() {
        val rub = Currency.getInstance("USD")
        // 100.00 is a whole amount and prints as $100. 10.50 keeps its cents as $10.50.
        assertEquals("$100", FinancialAmount("100.00").format(Locale.US, rub))
        assertEquals("$10.50", FinancialAmount("10.50").format(Locale.US, rub))
        // With isRightFormatting the fraction is dropped even for 10.40, which prints as $10.
        assertEquals("$10", FinancialAmount("10.40").format(Locale.US, rub, isRightFormatting = true))
    }

    @Test
    fun serializesAsDecimalString() {
        val json = Json.encodeToString(FinancialAmount.serializer(), FinancialAmount("3.25"))
        // The amount is written as a JSON string, not a number, so its digits such as 3.25 are
        // kept exactly.
        assertEquals("\"3.25\"", json)
        assertEquals(FinancialAmount("3.25"), Json.decodeFromString(FinancialAmount.serializer(), json))
    }
}
