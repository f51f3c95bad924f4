package unnamed

import android.os.Parcel

/**
 * Writes a present nullable value after its presence marker.
 */
object ParcelWriter {
    @JvmStatic
    fun writeNonNullInt(parcel: Parcel, marker: Int, value: Int) {
        parcel.writeInt(marker)
        parcel.writeInt(value)
    }
}
