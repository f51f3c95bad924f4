/*
 * Passes a pay session's merchant across a Parcel as three strings: the id and the name unwrapped
 * from their wrappers, then the url, the only one that may be null.
 */
package com.yandex.pay.base.api

import android.os.Parcel
import android.os.Parcelable

/**
 * The merchant of a pay session: id, name and an optional url (the pay screen passes none).
 */
data class MerchantData(
    val id: MerchantId,
    val name: MerchantName,
    val url: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id.value)
        dest.writeString(name.value)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantData> = object : Parcelable.Creator<MerchantData> {
            // Reads id, name and url in the order they were written; !! makes a null id or name
            // throw, while a null url passes through.
            override fun createFromParcel(source: Parcel): MerchantData =
                MerchantData(MerchantId(source.readString()!!), MerchantName(source.readString()!!), source.readString())

            override fun newArray(size: Int): Array<MerchantData?> = arrayOfNulls(size)
        }
    }
}
