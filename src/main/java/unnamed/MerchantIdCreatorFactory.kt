package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.pay.token.HiddenConfig
import ru.yandex.music.data.wizard.Genre

/**
 * Creator of parcelables made of nullable strings; kind picks the class that it reads back.
 */
class MerchantIdCreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        1 -> Genre(source.readString()!!, readStringMap(source), readStringMap(source), source.readString(), source.readString())
        // sessionId is written before merchantOrigin
        13 -> HiddenConfig(source.readString(), source.readString())
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        1 -> arrayOfNulls<Genre>(size)
        13 -> arrayOfNulls<HiddenConfig>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<T?>

    companion object {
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
