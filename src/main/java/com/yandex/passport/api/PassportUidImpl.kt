/*
 * Parcels a uid as its environment's id int followed by the uid long, and rebuilds the environment
 * through PassportEnvironmentImpl.from.
 */
package com.yandex.passport.api

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.impl.PassportEnvironmentImpl

/** A uid (c) in its environment (b). The parcel holds the environment id, then the uid. */
data class PassportUidImpl(
    @JvmField val b: PassportEnvironmentImpl,
    @JvmField val c: Long
) : PassportUid, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(b.b)
        parcel.writeLong(c)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassportUidImpl> = object : Parcelable.Creator<PassportUidImpl> {
            // The int is read before the long, matching writeToParcel. from maps an unknown
            // environment id to production, so an id such as 7 reads back as production rather
            // than failing.
            override fun createFromParcel(parcel: Parcel): PassportUidImpl =
                PassportUidImpl(PassportEnvironmentImpl.from(parcel.readInt()), parcel.readLong())

            override fun newArray(size: Int): Array<PassportUidImpl?> = arrayOfNulls(size)
        }
    }
}
