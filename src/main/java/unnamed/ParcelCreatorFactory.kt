/*
 * Rebuilds one of four parcelable classes from a parcel, choosing the class by the kind given at
 * construction: 3, 14, 25 or 28. createFromParcel and newArray switch on the same four kinds. Any
 * other kind makes both of them throw IllegalStateException.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.experiments.ipc.ExperimentsParcelable
import com.yandex.pay.core.finances.FinancialAmount
import com.yandex.pay.token.Gateway
import com.yandex.pay.token.GatewayMerchantId

/**
 * One creator for several parcelables; kind picks the class that it reads back.
 */
class ParcelCreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // the name, the count, then each experiment
        3 -> {
            val name = source.readString()!!
            val experiments = ArrayList<Parcelable>()
            // Reads the count, then that many parcelables in order, so a count of 0 gives an empty
            // list. A null name or a null element fails its !! check with a NullPointerException.
            repeat(source.readInt()) {
                experiments.add(source.readParcelable(ExperimentsParcelable::class.java.classLoader)!!)
            }
            ExperimentsParcelable(name, experiments)
        }
        // Kinds 14, 25 and 28 each read one string that must not be null.
        14 -> FinancialAmount(source.readString()!!)
        25 -> Gateway(source.readString()!!)
        28 -> GatewayMerchantId(source.readString()!!)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        3 -> arrayOfNulls<ExperimentsParcelable>(size)
        14 -> arrayOfNulls<FinancialAmount>(size)
        25 -> arrayOfNulls<Gateway>(size)
        28 -> arrayOfNulls<GatewayMerchantId>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<T?>
}
