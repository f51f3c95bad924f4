/*
 * Writes an optional list of playlists to a Parcel and uses a lone leading 0 to stand for null,
 * kept apart from an empty list.
 */
package com.yandex.music.sdk.engine.frontend.data

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.api.media.data.PlaylistsCollection
import unnamed.ParcelCollectionWriter
import unnamed.ParcelCreatorProvider

internal data class HostPlaylistsCollection(
    override val playlists: List<Parcelable>?
) : PlaylistsCollection {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes only 0 and stops, while an empty list still goes through
        // writeCollectionHeader and simply has no items written after it.
        if (playlists == null) {
            dest.writeInt(0)
            return
        }
        // writes the presence marker and the size, then yields the items to write
        val iterator = ParcelCollectionWriter.writeCollectionHeader(dest, 1, playlists)
        while (iterator.hasNext()) {
            dest.writeParcelable(iterator.next(), flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HostPlaylistsCollection> = ParcelCreatorProvider(13)

    }

}
