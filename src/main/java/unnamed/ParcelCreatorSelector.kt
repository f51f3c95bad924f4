package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.experiments.SdkExperimentInfo

/**
 * Parcelable creator shared by several classes; mode picks the class that it reads.
 * 1: SdkExperimentInfo.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreatorSelector<T>(private val mode: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (mode) {
        else -> SdkExperimentInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readInt() != 0,
        )
    } as T

    override fun newArray(size: Int): Array<T> = when (mode) {
        else -> arrayOfNulls<SdkExperimentInfo>(size)
    } as Array<T>
}
