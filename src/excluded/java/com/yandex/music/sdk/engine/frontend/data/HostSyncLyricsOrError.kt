/*
 * Writes an optional lyrics payload, a presence flag and an optional error into a Parcel, with a
 * 0/1 marker before each nullable part; the reading side must take fields back in this same order.
 */
package com.yandex.music.sdk.engine.frontend.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreatorProvider
import unnamed.SyncLyricsError

internal class HostSyncLyricsOrError(
    val lyrics: HostSyncLyrics? = null,
    val isPresent: Boolean = false,
    val error: SyncLyricsError? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (lyrics == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lyrics.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isPresent) 1 else 0)
        // A null error ends the record right after its 0 marker.
        if (error == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeString(error.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HostSyncLyricsOrError> = ParcelCreatorProvider(18)

    }

}
