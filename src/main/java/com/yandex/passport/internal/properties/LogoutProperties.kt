package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportLogoutProperties
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.api.PassportUidImpl
import com.yandex.passport.internal.entities.ParcelableFactory
import unnamed.MapParcels

internal data class LogoutProperties(

        /** The primary identifier of the passport to log out. */
        override val uid: PassportUidImpl,

        /** Allows to control the color theme, visual scheme for the fragment and the state of the nightMode. */
        override val theme: PassportTheme,

        /** An optional line of a where form logout process started. */
        override val source: String?,

        /** Whether logout on the device only. */
        override val canLogoutOnDevice: Boolean,

        /** The basic properties for the progress dialog. */
        override val progressProperties: ProgressProperties,

        override val headers: Map<String?, String?>,

        ) : PassportLogoutProperties, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel format: uid, theme name, source, device-only flag, progress
     * properties, headers. Reading in any other order misaligns every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        uid.writeToParcel(parcel, flags)
        parcel.writeString(theme.name)
        // The source may be null. Parcel writes a null marker for it, and that marker reads back
        // as null.
        parcel.writeString(source)
        // Stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (canLogoutOnDevice) 1 else 0)
        progressProperties.writeToParcel(parcel, flags)
        MapParcels.writeToParcel(headers, parcel).forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    companion object {
        // Shared creator; the index selects the type it reads.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LogoutProperties> =
            ParcelableFactory(14) as Parcelable.Creator<LogoutProperties>
    }

}
