package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.engine.frontend.data.HostGenre

/**
 * Parcelable creator shared by several classes; mode picks the class that it reads.
 * 5: HostGenre.
 */
@Suppress("UNCHECKED_CAST")
class ParcelableCreatorFactory(private val mode: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (mode) {
        else -> HostGenre(
            parcel.readString(),
            MerchantIdCreatorFactory.readStringMap(parcel),
            MerchantIdCreatorFactory.readStringMap(parcel),
            parcel.readString(),
            parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<Any> = when (mode) {
        else -> arrayOfNulls<HostGenre>(size)
    } as Array<Any>
}
