/*
 * Parcels a genre's full title followed by an optional list of albums. The title always comes
 * first as a plain string, and the list follows either as a null marker or as a helper-written
 * start with the albums after it.
 */
package com.yandex.music.sdk.engine.frontend.data

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.api.media.data.AlbumsCollectionWithName
import unnamed.MerchantIdCreatorFactory
import unnamed.ParcelListWriter

internal data class HostAlbumsCollectionWithName(
    val genreFullTitle: String,
    val albums: List<Parcelable>?
) : AlbumsCollectionWithName {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HostAlbumsCollectionWithName> =
            MerchantIdCreatorFactory<HostAlbumsCollectionWithName>(17) as Parcelable.Creator<HostAlbumsCollectionWithName>
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(genreFullTitle)
        // 0 marks a null list
        if (albums == null) {
            parcel.writeInt(0)
            return
        }
        // After the list start, each album goes through writeParcelable, so its class name travels
        // with it.
        val iterator = ParcelListWriter.writeListStart(parcel, 1, albums)
        while (iterator.hasNext()) {
            parcel.writeParcelable(iterator.next() as Parcelable, flags)
        }
    }
}
