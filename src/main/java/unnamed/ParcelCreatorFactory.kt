package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.pay.core.finances.FinancialAmount
import com.yandex.pay.token.Gateway
import com.yandex.pay.token.GatewayMerchantId

/**
 * One creator for several single-string parcelables; kind picks the class that it reads back.
 */
class ParcelCreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T {
        val value = source.readString()!!
        return when (kind) {
            14 -> FinancialAmount(value)
            25 -> Gateway(value)
            28 -> GatewayMerchantId(value)
            else -> throw IllegalStateException("Unknown parcelable kind $kind")
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        14 -> arrayOfNulls<FinancialAmount>(size)
        25 -> arrayOfNulls<Gateway>(size)
        28 -> arrayOfNulls<GatewayMerchantId>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<T?>
}
