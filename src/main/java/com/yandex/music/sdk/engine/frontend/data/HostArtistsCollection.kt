/*
 * Parcels an optional list of artists and nothing else. A null list becomes a single 0 and the
 * method returns at once. Otherwise the helper writes the list start with marker 1, and each
 * artist follows through writeParcelable, which records the item's class along with its data.
 */
package com.yandex.music.sdk.engine.frontend.data

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.api.media.data.ArtistsCollection
import unnamed.MerchantIdCreatorFactory
import unnamed.ParcelListWriter

internal data class HostArtistsCollection(
    override val artists: List<Parcelable>?
) : ArtistsCollection {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HostArtistsCollection> =
            MerchantIdCreatorFactory<HostArtistsCollection>(20) as Parcelable.Creator<HostArtistsCollection>
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a null list
        if (artists == null) {
            parcel.writeInt(0)
            return
        }
        val iterator = ParcelListWriter.writeListStart(parcel, 1, artists)
        while (iterator.hasNext()) {
            parcel.writeParcelable(iterator.next() as Parcelable, flags)
        }
    }
}
