package unnamed

import android.os.Parcel

/** Writes a map's size to the parcel and hands back its entries, for the caller to write each. */
object MapParcels {
    @JvmStatic
    fun <K, V> writeToParcel(map: Map<K, V>, parcel: Parcel): Set<Map.Entry<K, V>> {
        parcel.writeInt(map.size)
        return map.entries
    }
}
