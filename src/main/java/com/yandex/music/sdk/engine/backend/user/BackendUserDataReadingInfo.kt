/*
 * Carries a user id and the counts of liked and disliked tracks across a Parcel as three plain
 * ints, with no null markers because every field is a non-null Int.
 */
package com.yandex.music.sdk.engine.backend.user

import android.os.Parcel
import android.os.Parcelable
import unnamed.ReadingInfoCreatorFactory

internal data class BackendUserDataReadingInfo(
    val id: Int,
    val likedTracksSize: Int,
    val dislikedTracksSize: Int
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BackendUserDataReadingInfo> =
            ReadingInfoCreatorFactory(2) as Parcelable.Creator<BackendUserDataReadingInfo>
    }

    override fun describeContents() = 0

    /**
     * Any reader must take the ints back in this order: id, liked count, disliked count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(likedTracksSize)
        parcel.writeInt(dislikedTracksSize)
    }
}
