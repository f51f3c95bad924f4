package unnamed

import android.os.Parcel

/**
 * Writes the head of a collection to a parcel; the caller then writes the elements.
 */
object ParcelCollectionWriter {

    /** Writes the flag, then the size, and returns an iterator over the elements. */
    @JvmStatic
    fun <T> writeCollectionHeader(parcel: Parcel, flag: Int, collection: Collection<T>): Iterator<T> {
        parcel.writeInt(flag)
        parcel.writeInt(collection.size)
        return collection.iterator()
    }
}
