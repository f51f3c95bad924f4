/*
 * A money amount backed by a BigDecimal and compared by numeric value, not scale, so 1.0 equals
 * 1.00. Subtraction comes in two forms that differ on results below zero. Formatting goes through
 * the locale's currency NumberFormat. The value crosses Parcel as its decimal string and goes
 * through kotlinx serialization via FinancialAmountSerializer.
 */
package com.yandex.pay.core.finances

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import unnamed.FinancialAmountSerializer
import kotlinx.serialization.Serializable as KSerializable
import unnamed.ParcelCreatorFactory

@KSerializable(FinancialAmountSerializer::class)
public class FinancialAmount() : Parcelable, Serializable {

    private var value : BigDecimal = BigDecimal.ZERO

    constructor(value: BigDecimal) : this() {
        this.value = value
    }

    constructor(value: String) : this() {
        this.value = BigDecimal(value)
    }

    /**
     * Returns null instead of a negative amount: 5 minus 7 gives -2, so null, while 7 minus 5
     * gives 2. An exact zero result is kept.
     */
    fun subtractIfNonNegative(other: FinancialAmount): FinancialAmount? {
        val result = value - other.value
        return if (result >= BigDecimal.ZERO) FinancialAmount(result) else null
    }

    /**
     * Floors at zero instead of returning null, so 5 minus 7 gives an amount of 0.
     */
    fun subtractClamped(other: FinancialAmount): FinancialAmount {
        val result = value - other.value
        return if (result < BigDecimal.ZERO) FinancialAmount(BigDecimal.ZERO) else FinancialAmount(result)
    }

    fun format(locale: Locale, currency: Currency, isRightFormatting: Boolean = false): String {
        val format = NumberFormat.getCurrencyInstance(locale)
        format.currency = currency
        // Whole values drop the fraction digits: 150.00 has remainder 0 and prints without cents,
        // while 150.50 keeps the currency's default digits. isRightFormatting drops them even
        // then, so 150.50 is rounded to a whole number by the format's rounding mode.
        val shouldSkipDecPart =
            value.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0 || isRightFormatting
        if (shouldSkipDecPart) format.maximumFractionDigits = 0
        return format.format(value)
    }

    override fun equals(other: Any?): Boolean {
        return when(other) {
            is FinancialAmount -> value.compareTo(other.value) == 0
            else -> false
        }
    }

    // Scale-independent, so that amounts equal by compareTo share a hash code
    override fun hashCode() = if (value.signum() == 0) 0 else value.stripTrailingZeros().hashCode()

    override fun toString() = value.toString()

    override fun describeContents() = 0
    /**
     * Writes BigDecimal.toString(), which the String constructor can parse back to the same value
     * and scale.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeString(value.toString())

    companion object {
        @JvmField
        @Suppress("unused", "UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<FinancialAmount> =
            ParcelCreatorFactory<FinancialAmount>(14) as Parcelable.Creator<FinancialAmount>
        public val ZERO: FinancialAmount = FinancialAmount(BigDecimal.ZERO)
    }
}
