/*
 * Parcelable search filter that writes its id, display name and type to a Parcel in that order,
 * and the shared creator must read them back in the same order.
 */
package com.yandex.music.sdk.search

import android.os.Parcel
import android.os.Parcelable
import unnamed.SearchCreator

data class SearchFilter(
    val id: String,
    val displayName: String,
    val type: SearchFilterType
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(displayName)
        type.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFilter> =
            SearchCreator(4) as Parcelable.Creator<SearchFilter>
    }
}
