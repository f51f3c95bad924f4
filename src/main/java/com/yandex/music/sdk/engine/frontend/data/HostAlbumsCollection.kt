/*
 * Parcels a page of albums together with optional page, perPage and total numbers. The four
 * nullable fields are written in fixed order, each one either as a lone null marker or as its
 * value handed to a helper along with the presence marker. A reader therefore always meets four
 * flagged sections in the same sequence.
 */
package com.yandex.music.sdk.engine.frontend.data

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.api.media.data.AlbumsCollection
import unnamed.MerchantIdCreatorFactory
import unnamed.NullableIntWriter
import unnamed.ParcelListWriter

internal data class HostAlbumsCollection(
    override val albums: List<Parcelable>?,
    val page: Int?,
    val perPage: Int?,
    val total: Int?
) : AlbumsCollection {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HostAlbumsCollection> =
            MerchantIdCreatorFactory<HostAlbumsCollection>(16) as Parcelable.Creator<HostAlbumsCollection>
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a null value, 1 a present one
        if (albums == null) {
            parcel.writeInt(0)
        } else {
            // The helper receives the presence marker and the list and returns an iterator; each
            // album then goes through writeParcelable, which also records its class.
            val iterator = ParcelListWriter.writeListStart(parcel, 1, albums)
            while (iterator.hasNext()) {
                parcel.writeParcelable(iterator.next() as Parcelable, flags)
            }
        }
        if (page == null) {
            parcel.writeInt(0)
        } else {
            NullableIntWriter.writeFlagged(parcel, 1, page)
        }
        if (perPage == null) {
            parcel.writeInt(0)
        } else {
            NullableIntWriter.writeFlagged(parcel, 1, perPage)
        }
        // For example, page 2 with null perPage and total gives the flagged page section followed
        // by 0 and 0; the early return stops a flagged total from being written after its null
        // marker.
        if (total == null) {
            parcel.writeInt(0)
            return
        }
        NullableIntWriter.writeFlagged(parcel, 1, total)
    }
}
