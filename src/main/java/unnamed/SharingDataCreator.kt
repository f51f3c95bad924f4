/*
 * A Parcelable.Creator for two SharingData classes, picked by kind, that rebuilds one from a
 * Parcel or makes a typed array.
 */
package unnamed

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.yandex.messaging.ui.sharing.SharingData

/**
 * One creator for several parcelables; kind picks the class that it reads back.
 */
class SharingDataCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // Fields are read in written order; a null string fails its !! check.
        20 -> SharingData.SharingFileData(source.readString()!!, source.readString()!!, source.readString()!!, source.readLong())
        // Kind 21 also reads a Uri and three ints, the last nonzero as true.
        21 -> SharingData.SharingImageData(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readLong(),
            source.readParcelable(Uri::class.java.classLoader)!!,
            source.readInt(),
            source.readInt(),
            source.readInt() != 0,
        )
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        // Each kind's array has its own element class; other kinds throw.
        20 -> arrayOfNulls<SharingData.SharingFileData>(size)
        21 -> arrayOfNulls<SharingData.SharingImageData>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<T?>
}
