/*
 * Writes an optional set of track ids to a Parcel. A non-null set gives a 1 marker, the set size
 * and then each id; a null set gives a lone 0.
 */
package com.yandex.music.sdk.engine.frontend.data

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.api.media.data.PlaylistIds
import unnamed.ParcelCreatorSource

data class PlaylistTrackIds(
    val trackIds: Set<Parcelable>?
) : PlaylistIds {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (trackIds == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(trackIds.size)
        // Ids go out in the set's iteration order, and the reader receives them in that order.
        for (item in trackIds) {
            dest.writeParcelable(item, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PlaylistTrackIds> = ParcelCreatorSource(13)

    }

}
