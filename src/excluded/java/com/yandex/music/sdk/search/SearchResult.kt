/*
 * Parcelable search result written field by field in a fixed order that the shared creator must
 * read back the same way; optional parts carry an int marker, and lists go out as a size or header
 * followed by their elements.
 */
package com.yandex.music.sdk.search

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelHelper
import unnamed.ParcelListWriter
import unnamed.SearchCreator

class SearchResult(
    val query: String,
    val text: String,
    val subtitle: String?,
    val misspell: Misspell?,
    val items: ArrayList<Parcelable>,
    val hasMore: Boolean,
    filters: ArrayList<SearchFilter>?
) : Parcelable {

    val filters: List<SearchFilter>? = filters

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(query)
        dest.writeString(text)
        dest.writeString(subtitle)
        // 0 alone means no misspell; 1 comes before its fields.
        if (misspell == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            misspell.writeToParcel(dest, flags)
        }
        // The returned size bounds the item loop.
        val size = ParcelListWriter.writeListSize(items, dest)
        var index = 0
        while (index < size) {
            val item = items[index]
            index++
            dest.writeParcelable(item, flags)
        }
        dest.writeInt(if (hasMore) 1 else 0)
        val filters = filters
        // Null filters write a lone 0 and end the parcel here.
        if (filters == null) {
            dest.writeInt(0)
            return
        }
        // The helper writes the list prefix and returns an iterator over the filters.
        val iterator = ParcelHelper.writeListHeader(dest, 1, filters)
        while (iterator.hasNext()) {
            (iterator.next() as SearchFilter).writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResult> =
            SearchCreator(8) as Parcelable.Creator<SearchResult>
    }
}
