package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.engine.frontend.data.HostAlbumsCollection
import com.yandex.music.sdk.engine.frontend.data.HostAlbumsCollectionWithName
import com.yandex.music.sdk.engine.frontend.data.HostArtistsCollection
import com.yandex.pay.token.HiddenConfig
import ru.yandex.music.data.wizard.Genre

/**
 * Creator of parcelables made of nullable strings and flagged lists; kind picks the class that it reads back.
 */
class MerchantIdCreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        1 -> Genre(source.readString()!!, readStringMap(source), readStringMap(source), source.readString(), source.readString())
        // sessionId is written before merchantOrigin
        13 -> HiddenConfig(source.readString(), source.readString())
        16 -> HostAlbumsCollection(readParcelableList(source), readFlaggedInt(source), readFlaggedInt(source), readFlaggedInt(source))
        17 -> HostAlbumsCollectionWithName(source.readString()!!, readParcelableList(source))
        20 -> HostArtistsCollection(readParcelableList(source))
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        1 -> arrayOfNulls<Genre>(size)
        13 -> arrayOfNulls<HiddenConfig>(size)
        16 -> arrayOfNulls<HostAlbumsCollection>(size)
        17 -> arrayOfNulls<HostAlbumsCollectionWithName>(size)
        20 -> arrayOfNulls<HostArtistsCollection>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<T?>

    companion object {
        /** Reads a list written as a 1 flag, the size and writeParcelable items; a 0 flag reads as null. */
        @JvmStatic
        fun readParcelableList(source: Parcel): List<Parcelable>? {
            if (source.readInt() == 0) return null
            val size = source.readInt()
            val list = ArrayList<Parcelable>(size)
            repeat(size) { list.add(source.readParcelable<Parcelable>(MerchantIdCreatorFactory::class.java.classLoader)!!) }
            return list
        }

        /** Reads an Int written as a 1 flag and the value; a 0 flag reads as null. */
        @JvmStatic
        fun readFlaggedInt(source: Parcel): Int? = if (source.readInt() == 0) null else source.readInt()

        /** Reads a map written as a 1 flag, the size and key/value pairs; a 0 flag reads as null. */
        @JvmStatic
        fun readStringMap(source: Parcel): Map<String, String>? {
            if (source.readInt() == 0) return null
            val size = source.readInt()
            val map = LinkedHashMap<String, String>(size)
            repeat(size) { map[source.readString()!!] = source.readString()!! }
            return map
        }
    }
}
