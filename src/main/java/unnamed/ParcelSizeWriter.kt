package unnamed

import android.os.Parcel

/**
 * Writes a list's size to a parcel ahead of its elements.
 */
object ParcelSizeWriter {

    /** Writes the list's size and returns it. */
    @JvmStatic
    fun writeSize(list: List<*>, parcel: Parcel): Int {
        parcel.writeInt(list.size)
        return list.size
    }
}
