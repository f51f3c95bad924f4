package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.engine.backend.user.BackendUserDataReadingInfo

/**
 * Parcelable creator shared by several classes; mode picks the class that it reads.
 * 2: BackendUserDataReadingInfo.
 */
@Suppress("UNCHECKED_CAST")
class ReadingInfoCreatorFactory(private val mode: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (mode) {
        else -> BackendUserDataReadingInfo(parcel.readInt(), parcel.readInt(), parcel.readInt())
    }

    override fun newArray(size: Int): Array<Any> = when (mode) {
        else -> arrayOfNulls<BackendUserDataReadingInfo>(size)
    } as Array<Any>
}
