package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.experiments.ipc.ExperimentsParcelable

/**
 * Parcelable creator shared by several classes; mode picks the class that it reads.
 * 3: ExperimentsParcelable.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreatorFactory<T>(private val mode: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (mode) {
        else -> {
            val name = parcel.readString()!!
            val size = parcel.readInt()
            val experiments = ArrayList<Parcelable>(size)
            repeat(size) {
                experiments.add(parcel.readParcelable(ExperimentsParcelable::class.java.classLoader)!!)
            }
            ExperimentsParcelable(name, experiments)
        }
    } as T

    override fun newArray(size: Int): Array<T> = when (mode) {
        else -> arrayOfNulls<ExperimentsParcelable>(size)
    } as Array<T>
}
