package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.playback.conductor.RepeatMode

/**
 * Creator of the parcelable enums, which write only their constant's name; kind picks the enum.
 * 16: RepeatMode.
 */
class EnumParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        16 -> RepeatMode.valueOf(source.readString()!!)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        16 -> arrayOfNulls<RepeatMode>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<T?>
}
