package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.engine.frontend.data.PlaylistTrackIds

/**
 * Parcelable creator shared by several classes; mode picks the class that it reads.
 * 13: PlaylistTrackIds (a 0 flag reads as null ids).
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreatorSource<T>(private val mode: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (mode) {
        else -> {
            var trackIds: LinkedHashSet<Parcelable>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                trackIds = LinkedHashSet(size)
                repeat(size) {
                    trackIds.add(parcel.readParcelable(PlaylistTrackIds::class.java.classLoader)!!)
                }
            }
            PlaylistTrackIds(trackIds)
        }
    } as T

    override fun newArray(size: Int): Array<T> = when (mode) {
        else -> arrayOfNulls<PlaylistTrackIds>(size)
    } as Array<T>
}
