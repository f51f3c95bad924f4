package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportUidImpl
import com.yandex.passport.internal.properties.SelectAccountParams

/**
 * The one creator of the Passport parcelables; the kind selects the type, and each branch reads
 * the fields in the order that the type's writeToParcel writes them.
 */
class ParcelableFactory(private val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        17 -> SelectAccountParams(PassportUidImpl.CREATOR.createFromParcel(parcel))
        else -> throw IllegalArgumentException("no parcelable of kind $kind")
    }

    override fun newArray(size: Int): Array<Any?> = when (kind) {
        17 -> arrayOfNulls<SelectAccountParams>(size)
        else -> arrayOfNulls<Any>(size)
    } as Array<Any?>
}
