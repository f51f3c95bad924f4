/*
 * Holds two optional URL overrides, one for the whole environment and one map keyed by passport
 * location, and writes them into a Parcel. Each nullable field is preceded by an int flag so a
 * null value survives the round trip, and the creator comes from the shared factory.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportLocation
import com.yandex.passport.internal.network.UrlOverride
import com.yandex.passport.internal.entities.ParcelableFactory

data class UpdateableProperties constructor(

    /**
     * Url override of passport environment.
     */
    val urlOverride: UrlOverride? = null,

    /**
     * Map, containing passport location and its url override of its environment
     */
    val locationsUrlOverride: Map<PassportLocation, UrlOverride>? = null,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 marks a null override. Flag 1 means the override's own fields follow.
        if (urlOverride == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            urlOverride.writeToParcel(parcel, flags)
        }
        if (locationsUrlOverride == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The entry count comes before the pairs so a reader knows how many to read back. For
            // example, two locations write 1, 2, key, value, key, value.
            parcel.writeInt(locationsUrlOverride.size)
            locationsUrlOverride.entries.forEach { pair ->
                pair.key.writeToParcel(parcel, flags)
                pair.value.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        // Shared creator; the index selects the type it reads.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateableProperties> =
            ParcelableFactory(24) as Parcelable.Creator<UpdateableProperties>
    }

}
