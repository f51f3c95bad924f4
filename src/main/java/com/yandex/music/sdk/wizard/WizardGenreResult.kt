/*
 * Parcelable pair of wizard genres and genre ids: the genres go out as a size followed by each
 * genre's own fields, then the ids as a string list, an order the creator must mirror.
 */
package com.yandex.music.sdk.wizard

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.engine.frontend.data.HostGenre
import unnamed.ParcelListWriter
import unnamed.WizardCreator

class WizardGenreResult(
    val genres: ArrayList<HostGenre>,
    genreIds: ArrayList<String>
) : Parcelable {

    val genreIds: List<String> = genreIds

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each genre writes its fields with no class name, unlike writeParcelable, so the reader
        // must know every element is a HostGenre.
        val size = ParcelListWriter.writeListSize(genres, dest)
        var index = 0
        while (index < size) {
            val genre = genres[index]
            index++
            genre.writeToParcel(dest, flags)
        }
        dest.writeStringList(genreIds)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<WizardGenreResult> =
            WizardCreator(7) as Parcelable.Creator<WizardGenreResult>
    }
}
