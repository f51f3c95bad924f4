package unnamed

import android.os.Parcel
import android.os.Parcelable
import ru.yandex.music.data.myvibegenerator.MyVibeGeneratorSeedData

/**
 * Parcelable creator shared by several classes; mode picks the class that it reads.
 * 17: MyVibeGeneratorSeedData.
 */
@Suppress("UNCHECKED_CAST")
class SeedDataCreator<T>(private val mode: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (mode) {
        else -> MyVibeGeneratorSeedData(parcel.readString()!!, parcel.readString()!!, parcel.readString())
    } as T

    override fun newArray(size: Int): Array<T> = when (mode) {
        else -> arrayOfNulls<MyVibeGeneratorSeedData>(size)
    } as Array<T>
}
