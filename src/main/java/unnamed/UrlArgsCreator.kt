/*
 * Builds parcelables for Android, choosing the class from kind: kind 10 reads a UrlVideoPlayerArgs
 * and makes arrays of that type, and any other kind throws IllegalStateException from both
 * methods.
 */
package unnamed

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.yandex.messaging.video.UrlVideoPlayerArgs

/**
 * One creator for several parcelables; kind picks the class that it reads back.
 */
class UrlArgsCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // The fields are read in parcel order: Uri, then string, then long. The !! throws if the
        // Uri or the string comes back null.
        10 -> UrlVideoPlayerArgs(source.readParcelable(Uri::class.java.classLoader)!!, source.readString()!!, source.readLong())
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        10 -> arrayOfNulls<UrlVideoPlayerArgs>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<T?>
}
