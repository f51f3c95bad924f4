/*
 * Writes a landing structure to a Parcel as a list of mixed Parcelable items: a count, then each
 * item in list order.
 */
package com.yandex.music.sdk.engine.frontend.data

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.api.landing.structure.LandingStructure
import unnamed.ParcelCreatorProvider
import unnamed.ParcelSizeWriter

internal data class HostLandingStructure(
    val items: ArrayList<Parcelable>
) : LandingStructure {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count returned by writeSize bounds the loop. writeParcelable stores each item's
        // class name with its data, so the reader can rebuild items of different types.
        val size = ParcelSizeWriter.writeSize(items, dest)
        var index = 0
        while (index < size) {
            val item = items[index]
            index++
            dest.writeParcelable(item, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HostLandingStructure> = ParcelCreatorProvider(6)

    }

}
