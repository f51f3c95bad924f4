/*
 * Bundles a named group of experiment entries for IPC: the name string first, then the entry count
 * and each entry as a Parcelable.
 */
package com.yandex.music.sdk.experiments.ipc

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreatorFactory
import unnamed.ParcelSizeWriter

internal class ExperimentsParcelable(

    val name: String,

    val experiments: ArrayList<Parcelable>,

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)

        // Entries are written by index up to the returned count, each with its class name so the
        // receiver can recreate its concrete type.
        val size = ParcelSizeWriter.writeSize(experiments, dest)
        var index = 0
        while (index < size) {
            val item = experiments[index]
            index++
            dest.writeParcelable(item, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExperimentsParcelable> = ParcelCreatorFactory(3)

    }

}
