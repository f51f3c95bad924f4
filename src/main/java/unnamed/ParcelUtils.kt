package unnamed

import android.os.Parcel

/** Map writing helpers of the parcelables. */
object ParcelUtils {
    /** Writes the map's size and hands back its entries, for the caller to write each. */
    @JvmStatic
    fun writeMapStart(map: Map<*, *>, parcel: Parcel): Iterator<Map.Entry<*, *>> {
        parcel.writeInt(map.size)
        return map.entries.iterator()
    }
}
