/*
 * Parcelable pair of wizard artists and their names that only this module can construct; the
 * artists go out as a size and parcelables, then the names as a string list.
 */
package com.yandex.music.sdk.wizard

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelListWriter
import unnamed.WizardCreator

class WizardArtistResult internal constructor(
    val artists: ArrayList<Parcelable>,
    artistNames: ArrayList<String>
) : Parcelable {

    /**
     * Exposed as a read-only List, while the constructor takes an ArrayList.
     */
    val artistNames: List<String> = artistNames

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The returned size bounds the artist loop.
        val size = ParcelListWriter.writeListSize(artists, dest)
        var index = 0
        while (index < size) {
            val artist = artists[index]
            index++
            dest.writeParcelable(artist, flags)
        }
        dest.writeStringList(artistNames)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<WizardArtistResult> =
            WizardCreator(5) as Parcelable.Creator<WizardArtistResult>
    }
}
