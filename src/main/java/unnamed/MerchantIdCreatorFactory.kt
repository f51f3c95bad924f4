package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.pay.token.HiddenConfig

/**
 * Creator of parcelables made of nullable strings; kind picks the class that it reads back.
 */
class MerchantIdCreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // sessionId is written before merchantOrigin
        13 -> HiddenConfig(source.readString(), source.readString())
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        13 -> arrayOfNulls<HiddenConfig>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<T?>
}
