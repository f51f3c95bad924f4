/*
 * Parcelable seed record of id, title and an optional icon URL. writeToParcel writes the three
 * strings in that order, and the CREATOR from SeedDataCreator must read them back in the same
 * order.
 */
package ru.yandex.music.data.myvibegenerator

import android.os.Parcel
import android.os.Parcelable

import unnamed.SeedDataCreator

data class MyVibeGeneratorSeedData(
    val id: String,
    val title: String,
    val iconUrl: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // writeString accepts null, so a missing iconUrl is written without a flag.
            writeString(id)
            writeString(title)
            writeString(iconUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyVibeGeneratorSeedData> = SeedDataCreator(17)
    }
}
