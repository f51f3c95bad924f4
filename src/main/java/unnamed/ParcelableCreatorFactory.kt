/*
 * Rebuilds a HostExtendedArtist for mode 4 and a HostGenre for every other mode, reading the
 * fields from the parcel in turn. The list and map fields go through MerchantIdCreatorFactory's
 * readers. Because of that, the parcel's content at each position must be what those readers
 * expect.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.engine.frontend.data.HostExtendedArtist
import com.yandex.music.sdk.engine.frontend.data.HostGenre

/**
 * Parcelable creator shared by several classes; mode picks the class that it reads.
 * 4: HostExtendedArtist; 5: HostGenre.
 */
@Suppress("UNCHECKED_CAST")
class ParcelableCreatorFactory(private val mode: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (mode) {
        // Reads, in this order: a nullable parcelable, six parcelable lists, a nullable string, a
        // string list that must not be null, then a seventh parcelable list.
        4 -> HostExtendedArtist(
            parcel.readParcelable(HostExtendedArtist::class.java.classLoader),
            MerchantIdCreatorFactory.readParcelableList(parcel),
            MerchantIdCreatorFactory.readParcelableList(parcel),
            MerchantIdCreatorFactory.readParcelableList(parcel),
            MerchantIdCreatorFactory.readParcelableList(parcel),
            MerchantIdCreatorFactory.readParcelableList(parcel),
            MerchantIdCreatorFactory.readParcelableList(parcel),
            parcel.readString(),
            parcel.createStringArrayList()!!,
            MerchantIdCreatorFactory.readParcelableList(parcel),
        )
        else -> HostGenre(
            parcel.readString(),
            MerchantIdCreatorFactory.readStringMap(parcel),
            MerchantIdCreatorFactory.readStringMap(parcel),
            parcel.readString(),
            parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<Any> = when (mode) {
        4 -> arrayOfNulls<HostExtendedArtist>(size)
        else -> arrayOfNulls<HostGenre>(size)
    } as Array<Any>
}
