/*
 * Rebuilds a HostLandingStructure (kind 6) or a HostPlaylistsCollection (kind 13) from a parcel.
 * Each wraps a list of parcelables that readParcelables collects. Any other kind makes both
 * methods throw IllegalStateException.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.engine.frontend.data.HostLandingStructure
import com.yandex.music.sdk.engine.frontend.data.HostPlaylistsCollection

/**
 * One creator for several parcelables; kind picks the class that it reads back.
 */
class ParcelCreatorProvider<T>(private val kind: Int) : Parcelable.Creator<T> {

    /**
     * Reads exactly size parcelables with this creator's class loader and fails on a null element;
     * a size of 0 gives an empty list.
     */
    private fun readParcelables(source: Parcel, size: Int): ArrayList<Parcelable> {
        val items = ArrayList<Parcelable>(size)
        repeat(size) { items.add(source.readParcelable(javaClass.classLoader)!!) }
        return items
    }

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // Kind 6 has no presence flag: the first int it reads is the size itself.
        6 -> HostLandingStructure(readParcelables(source, source.readInt()))
        // a 0 flag reads as null playlists
        13 -> HostPlaylistsCollection(if (source.readInt() == 0) null else readParcelables(source, source.readInt()))
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        6 -> arrayOfNulls<HostLandingStructure>(size)
        13 -> arrayOfNulls<HostPlaylistsCollection>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<T?>
}
