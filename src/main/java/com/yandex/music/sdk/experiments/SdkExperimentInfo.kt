/*
 * Carries one experiment's name, value, list of values and forced flag across a Parcel, written in
 * declaration order with the flag as 1 or 0.
 */
package com.yandex.music.sdk.experiments

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreatorSelector

internal data class SdkExperimentInfo(
    val name: String,
    val value: String,
    val values: List<String>,
    val isForced: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        // writeStringList records the list length before the strings themselves.
        dest.writeStringList(values)
        dest.writeInt(if (isForced) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SdkExperimentInfo> = ParcelCreatorSelector(1)

    }

}
