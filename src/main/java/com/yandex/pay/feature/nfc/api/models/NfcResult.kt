/*
 * Holds a scanned card number and date as strings, and can be passed between Android components as
 * a Parcelable.
 */
package com.yandex.pay.feature.nfc.api.models

import android.os.Parcel
import android.os.Parcelable

data class NfcResult(
    val cardNumber: String,
    val date: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NfcResult> = object : Parcelable.Creator<NfcResult> {
            override fun createFromParcel(parcel: Parcel) = NfcResult(
                cardNumber = parcel.readString()!!,
                date = parcel.readString()!!,
            )
            override fun newArray(size: Int) = arrayOfNulls<NfcResult>(size)
        }
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(cardNumber)
        parcel.writeString(date)
    }
}
