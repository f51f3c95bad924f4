package unnamed

import android.os.Parcel

/**
 * Writes the head of a list to a parcel; the caller then writes the elements.
 */
object ParcelListWriter {

    /** Writes the list's size and returns it. */
    @JvmStatic
    fun writeListSize(list: List<*>, parcel: Parcel): Int {
        parcel.writeInt(list.size)
        return list.size
    }

    /** Writes the flag, then the size, and returns an iterator over the elements. */
    @JvmStatic
    fun writeListStart(parcel: Parcel, flag: Int, list: Collection<*>): Iterator<*> {
        parcel.writeInt(flag)
        parcel.writeInt(list.size)
        return list.iterator()
    }
}
