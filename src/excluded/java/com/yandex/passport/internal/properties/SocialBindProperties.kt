package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportSocialBindingConfiguration
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.api.PassportUidImpl
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.ParcelableFactory

data class SocialBindProperties(

    /** The [Filter] of the request. */
    val filter: Filter,

    /** Allows to control the color theme, visual scheme for the fragment and the state of the nightMode. */
    val theme: PassportTheme,

    /** The primary identifier of the passport, with which you want to add a social profile. */
    val uid: PassportUidImpl,

    /**
     * @see [PassportSocialBindingConfiguration]
     */
    val socialBindingConfiguration: PassportSocialBindingConfiguration,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is filter, theme, uid, configuration. Theme and configuration are stored as their name
     * strings, so renaming either constant changes what is written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        filter.writeToParcel(parcel, flags)
        parcel.writeString(theme.name)
        uid.writeToParcel(parcel, flags)
        parcel.writeString(socialBindingConfiguration.name)
    }

    companion object {
        // Shared creator; the index selects the type it reads.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SocialBindProperties> =
            ParcelableFactory(20) as Parcelable.Creator<SocialBindProperties>
    }

}
