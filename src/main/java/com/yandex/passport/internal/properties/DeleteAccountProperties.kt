package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.api.PassportUidImpl
import com.yandex.passport.internal.entities.ParcelableFactory
import unnamed.MapParcels

internal data class DeleteAccountProperties(

        /** The primary identifier of the account to be deleted. */
        val uid: PassportUidImpl,

        /** The basic properties for the progress dialog. */
        val progressProperties: ProgressProperties,

        /** Allows to control the color theme, visual scheme for the fragment and the state of the nightMode. The [PassportTheme.FOLLOW_SYSTEM] is a default behavior. */
        val theme: PassportTheme,

        val headers: Map<String?, String?>,

        ) : Parcelable {

    /**
     * Builds properties for deleting the given account with the default progress dialog, the theme
     * following the system and no extra headers.
     */
    constructor(uid: PassportUidImpl) : this(
        uid = uid,
        progressProperties = ProgressProperties(),
        theme = PassportTheme.FOLLOW_SYSTEM,
        headers = mapOf()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written by position, so they must be read back in exactly this order: uid,
     * progress properties, theme name, then headers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        uid.writeToParcel(parcel, flags)
        progressProperties.writeToParcel(parcel, flags)
        // The theme is stored by constant name, not by ordinal.
        parcel.writeString(theme.name)
        MapParcels.writeToParcel(headers, parcel).forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    companion object {
        // Shared creator; the index selects the type it reads.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteAccountProperties> =
            ParcelableFactory(11) as Parcelable.Creator<DeleteAccountProperties>
    }

}
