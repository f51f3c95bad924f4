/*
 * Parcelable genre made of an id, optional short and full title maps, a cover URI and a
 * background. writeToParcel flattens the fields in declaration order, and the CREATOR from
 * MerchantIdCreatorFactory has to read back exactly this layout.
 */
package ru.yandex.music.data.wizard

import android.os.Parcel
import android.os.Parcelable

import unnamed.MerchantIdCreatorFactory

data class Genre(
    val id: String,
    val shortTitles: Map<String, String>?,
    val fullTitles: Map<String, String>?,
    val coverUri: String?,
    val background: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            // Each map is written as a presence flag, then its size and key/title pairs. A null
            // map writes only 0, and an empty map writes 1 then 0. For example, {"ru":"Rock"}
            // writes 1, 1, "ru", "Rock".
            if (shortTitles != null) {
                writeInt(1)
                writeInt(shortTitles.size)
                for ((key, title) in shortTitles) {
                    writeString(key)
                    writeString(title)
                }
            } else {
                writeInt(0)
            }

            if (fullTitles != null) {
                writeInt(1)
                writeInt(fullTitles.size)
                for ((key, title) in fullTitles) {
                    writeString(key)
                    writeString(title)
                }
            } else {
                writeInt(0)
            }

            writeString(coverUri)
            writeString(background)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Genre> = MerchantIdCreatorFactory(1)
    }
}
