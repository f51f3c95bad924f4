package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.api.impl.PassportEnvironmentImpl
import com.yandex.passport.internal.entities.ParcelableFactory
import unnamed.MapParcels

/**
 * Every field has a default, so UserMenuProperties() means the system theme, the default
 * environment, the default progress look and no custom web params.
 */
internal data class UserMenuProperties(

        /** Allows to control the color theme, visual scheme for the fragment and the state of the nightMode. The [PassportTheme.FOLLOW_SYSTEM] is a default behavior. */
        val theme: PassportTheme = PassportTheme.FOLLOW_SYSTEM,

        /** Allows to override environment to use in the fragment. */
        val environment: PassportEnvironmentImpl = PassportEnvironmentImpl.DEFAULT,

        /** The basic properties for the progress dialog. */
        val progressProperties: ProgressProperties = ProgressProperties(),

        val customWebParams: Map<String?, String?> = mapOf(),

        ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is theme name, environment, progress properties, custom web params. The environment
     * goes through writeParcelable, which adds its class name, while the progress properties are
     * written inline.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(theme.name)
        parcel.writeParcelable(environment, flags)
        progressProperties.writeToParcel(parcel, flags)
        // Each entry is written as its key string followed by its value string, and either may be
        // null.
        MapParcels.writeToParcel(customWebParams, parcel).forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    companion object {
        // Shared creator; the index selects the type it reads.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<UserMenuProperties> =
            ParcelableFactory(25) as Parcelable.Creator<UserMenuProperties>
    }

}
