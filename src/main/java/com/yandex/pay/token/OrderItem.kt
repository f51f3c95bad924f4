package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable

/**
 * An item of an [Order]. No caller reads a field of it, so it holds none.
 */
public class OrderItem : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
    }

    override fun equals(other: Any?): Boolean = other is OrderItem

    override fun hashCode(): Int = OrderItem::class.hashCode()

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<OrderItem> = object : Parcelable.Creator<OrderItem> {
            override fun createFromParcel(source: Parcel): OrderItem = OrderItem()

            override fun newArray(size: Int): Array<OrderItem?> = arrayOfNulls(size)
        }
    }
}
