/*
 * Pairs an optional account uid with progress-dialog settings and writes both into a Parcel, uid
 * first.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportUidImpl
import com.yandex.passport.internal.entities.ParcelableFactory

internal data class SetCurrentAccountProperties(
    val uid: PassportUidImpl?,
    val progressProperties: ProgressProperties,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null uid writes only flag 0. Otherwise flag 1 comes before the uid's fields, so
        // reading must check the flag before reading a uid.
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            uid.writeToParcel(parcel, flags)
        }
        // Progress settings are written last every time, whether or not a uid was present.
        progressProperties.writeToParcel(parcel, flags)
    }

    companion object {

        // Shared creator; the index selects the type it reads.
        @Suppress("unused", "UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SetCurrentAccountProperties> =
            ParcelableFactory(18) as Parcelable.Creator<SetCurrentAccountProperties>
    }
}
