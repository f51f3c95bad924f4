/*
 * Builds a ServerMessageRef back from a Parcel when built with kind 18. Both methods throw
 * IllegalStateException for any other kind.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.messaging.internal.ServerMessageRef

/**
 * One creator for several parcelables; kind picks the class that it reads back.
 */
class IndexedParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // Reads a long, then a string, so the writer must have put them in that order.
        18 -> ServerMessageRef(source.readLong(), source.readString())
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        18 -> arrayOfNulls<ServerMessageRef>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<T?>
}
