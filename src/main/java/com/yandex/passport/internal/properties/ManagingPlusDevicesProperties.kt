/*
 * Carries the theme, account uid, service and brand strings and a force-show flag. It writes them
 * into a Parcel in a fixed order that reading must follow exactly.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.api.PassportUidImpl
import com.yandex.passport.internal.entities.ParcelableFactory

data class ManagingPlusDevicesProperties(
    val theme: PassportTheme,
    val uid: PassportUidImpl,
    val service: String,
    val brand: String,
    val isForceShowManagingPlusDevices: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The theme goes in as its enum constant name rather than as its ordinal.
        parcel.writeString(theme.name)
        uid.writeToParcel(parcel, flags)
        parcel.writeString(service)
        parcel.writeString(brand)
        // The Boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isForceShowManagingPlusDevices) 1 else 0)
    }

    companion object {

        // Shared creator; the index selects the type it reads.
        @Suppress("unused", "UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ManagingPlusDevicesProperties> =
            ParcelableFactory(15) as Parcelable.Creator<ManagingPlusDevicesProperties>
    }

}
