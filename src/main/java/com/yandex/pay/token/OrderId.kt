/*
 * Wraps a merchant order id so it can cross a Parcel as a single string, which writeToParcel
 * writes and CREATOR reads back.
 */
package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable

/**
 * The merchant's order id; written inline at the head of an [Order].
 */
public data class OrderId(
    public val value: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<OrderId> = object : Parcelable.Creator<OrderId> {
            // The !! throws when the parcel holds null, so value is never null once it has been
            // read.
            override fun createFromParcel(source: Parcel): OrderId = OrderId(source.readString()!!)

            override fun newArray(size: Int): Array<OrderId?> = arrayOfNulls(size)
        }
    }
}
