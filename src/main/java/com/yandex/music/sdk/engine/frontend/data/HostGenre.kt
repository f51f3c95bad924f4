/*
 * Parcels a genre with an id, two optional title maps, a cover URI and a background. Strings go
 * through writeString, which handles null on its own, while each map is written by hand with a
 * presence flag, its size and its entries.
 */
package com.yandex.music.sdk.engine.frontend.data

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.api.media.data.Genre
import unnamed.ParcelableCreatorFactory

data class HostGenre(
    val id: String?,
    val shortTitles: Map<String, String>?,
    val fullTitles: Map<String, String>?,
    val coverUri: String?,
    val background: String?
) : Genre {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HostGenre> =
            ParcelableCreatorFactory(5) as Parcelable.Creator<HostGenre>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)

        // A null map writes only 0; otherwise the output is 1, the size and then key and value
        // pairs in the map's iteration order, so {"a" to "b"} becomes 1, 1, "a", "b".
        if (shortTitles == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(shortTitles.size)
            for (entry in shortTitles.entries) {
                writeString(entry.key)
                writeString(entry.value)
            }
        }

        // fullTitles uses the same layout straight after, so an empty map gives 1, 0 while a null
        // map gives just 0.
        if (fullTitles == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(fullTitles.size)
            for (entry in fullTitles.entries) {
                writeString(entry.key)
                writeString(entry.value)
            }
        }

        writeString(coverUri)
        writeString(background)
    }
}
