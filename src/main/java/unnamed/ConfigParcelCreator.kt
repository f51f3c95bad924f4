package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.pay.base.api.MerchantData
import com.yandex.pay.token.data.config.TokenConfig

/**
 * Creator of the pay config parcelables; kind picks the class that it reads back.
 */
class ConfigParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // merchant data, the auth method count and names, the card network count and names, environment
        22 -> TokenConfig(
            source.readParcelable(MerchantData::class.java.classLoader)!!,
            (0 until source.readInt()).map { AuthMethod.valueOf(source.readString()!!) },
            (0 until source.readInt()).map { CardNetwork.valueOf(source.readString()!!) },
            Environment.valueOf(source.readString()!!),
        )
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        22 -> arrayOfNulls<TokenConfig>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<T?>
}
