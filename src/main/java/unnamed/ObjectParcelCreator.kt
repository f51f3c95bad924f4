package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.mediadata.content.ContentAnalyticsOptions

/**
 * Parcelable creator shared by several classes; mode picks the class that it reads.
 * 28: ContentAnalyticsOptions (fromId, aliceSessionId, navigationId).
 */
@Suppress("UNCHECKED_CAST")
class ObjectParcelCreator<T>(private val mode: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (mode) {
        else -> ContentAnalyticsOptions(parcel.readString()!!, parcel.readString(), parcel.readString()!!)
    } as T

    override fun newArray(size: Int): Array<T> = when (mode) {
        else -> arrayOfNulls<ContentAnalyticsOptions>(size)
    } as Array<T>
}
