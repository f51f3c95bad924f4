/*
 * Parcels a dashboard id and a non-null list of stations, so the list needs no presence marker.
 */
package com.yandex.music.sdk.engine.frontend.data

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.api.media.data.CatalogStations
import unnamed.MerchantIdCreatorFactory
import unnamed.ParcelSizeWriter

internal data class HostCatalogStations(
    val dashboardId: String,
    val stations: List<Parcelable>
) : CatalogStations {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HostCatalogStations> =
            MerchantIdCreatorFactory<HostCatalogStations>(29) as Parcelable.Creator<HostCatalogStations>
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dashboardId)
        // The helper is given the list and the parcel, and the count it returns bounds the loop;
        // each station is written with its own writeToParcel, which puts no class name in front,
        // so a reader must already know the item type.
        val size = ParcelSizeWriter.writeSize(stations, parcel)
        for (index in 0 until size) {
            stations[index].writeToParcel(parcel, flags)
        }
    }
}
