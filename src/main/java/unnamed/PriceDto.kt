/*
 * A Gson-mapped price with its value, currency and currency symbol, each null when its JSON key is
 * absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal class PriceDto(
    @SerializedName("value") private var value: Int?,
    @SerializedName("currency") private var currency: String?,
    @SerializedName("currencySymbol") private var currencySymbol: String?
)
