/*
 * Parcelable radio request with a station id, session and source strings, a play flag, and
 * optional progress, starting track, dashboard and session ids. Fields go out in declaration
 * order, and the creator must read them in that order.
 */
package com.yandex.music.sdk.requestdata

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.mediadata.content.CompositeTrackId
import com.yandex.music.sdk.radio.currentstation.RadioStationId
import unnamed.RadioRequestCreator

data class RadioRequest(
    val stationId: RadioStationId,
    val waveSessionId: String?,
    val play: Boolean,
    val fromId: String,
    val progressMs: Long? = null,
    val initialTrackId: CompositeTrackId? = null,
    val dashboardId: String? = null,
    val aliceSessionId: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Nullable strings go straight through writeString, but progressMs needs its own marker
     * because a Parcel has no null form for a Long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        stationId.writeToParcel(parcel, flags)
        parcel.writeString(waveSessionId)
        // The flag is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (play) 1 else 0)
        parcel.writeString(fromId)
        // 0 marks a missing progress, 1 is followed by the value
        if (progressMs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(progressMs)
        }
        // writeParcelable also accepts a null initialTrackId.
        parcel.writeParcelable(initialTrackId, flags)
        parcel.writeString(dashboardId)
        parcel.writeString(aliceSessionId)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RadioRequest> =
            RadioRequestCreator(11) as Parcelable.Creator<RadioRequest>
    }
}
