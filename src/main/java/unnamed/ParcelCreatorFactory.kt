package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.experiments.ipc.ExperimentsParcelable

/**
 * One creator for several parcelables; kind picks the class that it reads back.
 */
class ParcelCreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // the name, the count, then each experiment
        3 -> {
            val name = source.readString()!!
            val experiments = ArrayList<Parcelable>()
            repeat(source.readInt()) {
                experiments.add(source.readParcelable(ExperimentsParcelable::class.java.classLoader)!!)
            }
            ExperimentsParcelable(name, experiments)
        }
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        3 -> arrayOfNulls<ExperimentsParcelable>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<T?>
}
