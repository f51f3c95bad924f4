/*
 * Wraps a single account uid for Parcel transport. The uid writes its own fields, and the shared
 * factory supplies the creator.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportUidImpl
import com.yandex.passport.internal.entities.ParcelableFactory

data class SelectAccountParams(val uid: PassportUidImpl) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing comes before the uid, so the parcel holds only the uid's fields.
        uid.writeToParcel(parcel, flags)
    }

    companion object {
        // Shared creator; the index selects the type it reads.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SelectAccountParams> =
            ParcelableFactory(17) as Parcelable.Creator<SelectAccountParams>
    }
}
