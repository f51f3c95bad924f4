/*
 * Rebuilds objects from a Parcel for Android's Parcelable machinery; any mode other than 11 makes
 * both methods throw IllegalArgumentException.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.mediadata.content.CompositeTrackId
import com.yandex.music.sdk.radio.currentstation.RadioStationId
import com.yandex.music.sdk.requestdata.RadioRequest

/**
 * Parcelable creator shared by several classes; mode picks the class that it reads.
 * 11: RadioRequest, read in the order that its writeToParcel writes.
 */
@Suppress("UNCHECKED_CAST")
class RadioRequestCreator(private val mode: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (mode) {
        // A Parcel carries no field names, so the reads must match the writer's order. The two
        // station strings and fromId must be non-null, else !! throws; play is true for any
        // non-zero int; progressMs is null when its int flag is 0, otherwise a long follows.
        11 -> RadioRequest(
            stationId = RadioStationId(parcel.readString()!!, parcel.readString()!!),
            waveSessionId = parcel.readString(),
            play = parcel.readInt() != 0,
            fromId = parcel.readString()!!,
            progressMs = if (parcel.readInt() == 0) null else parcel.readLong(),
            initialTrackId = parcel.readParcelable(CompositeTrackId::class.java.classLoader),
            dashboardId = parcel.readString(),
            aliceSessionId = parcel.readString(),
        )
        else -> throw IllegalArgumentException("Unknown parcel kind $mode")
    }

    override fun newArray(size: Int): Array<Any> = when (mode) {
        // Every element of the new array starts as null.
        11 -> arrayOfNulls<RadioRequest>(size)
        else -> throw IllegalArgumentException("Unknown parcel kind $mode")
    } as Array<Any>
}
