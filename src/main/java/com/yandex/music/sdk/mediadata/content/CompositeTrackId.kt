/*
 * Parcels a track id with an optional album id as two strings, track id first.
 */
package com.yandex.music.sdk.mediadata.content

import android.os.Parcel
import android.os.Parcelable

/**
 * A track's id with the album that it is played from, when known.
 */
data class CompositeTrackId(val trackId: String, val albumId: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(trackId)
        dest.writeString(albumId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompositeTrackId> {
            // This reads the strings in write order. The !! throws if the track id comes back
            // null, while a null album id passes through.
            override fun createFromParcel(source: Parcel) =
                CompositeTrackId(source.readString()!!, source.readString())

            override fun newArray(size: Int) = arrayOfNulls<CompositeTrackId>(size)
        }
    }
}
