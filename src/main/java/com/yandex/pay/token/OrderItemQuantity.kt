/*
 * Puts an item id and its quantity into a Parcel, with the int first and then the string.
 */
package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable
import unnamed.DeprecatedMarker
import unnamed.OrderCreatorFactory

@DeprecatedMarker
public class OrderItemQuantity(
    public val quantity: Int,
    public val itemId: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The quantity is written before the id, so the creator must read an int and then a string
        // in that order.
        out.writeInt(quantity)
        out.writeString(itemId)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<OrderItemQuantity> = OrderCreatorFactory(14)
    }
}
