/*
 * Parcelable wrapper for search history items that writes the list size and then each item as a
 * parcelable, and the shared creator must read them back in that order.
 */
package com.yandex.music.sdk.search

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelListWriter
import unnamed.SearchCreator

class SearchHistoryResult(
    val items: ArrayList<Parcelable>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The returned size bounds the loop over items.
        val size = ParcelListWriter.writeListSize(items, parcel)
        var index = 0
        while (index < size) {
            val item = items[index]
            index++
            parcel.writeParcelable(item, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SearchHistoryResult> =
            SearchCreator(6) as Parcelable.Creator<SearchHistoryResult>
    }
}
