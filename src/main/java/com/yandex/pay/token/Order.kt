/*
 * Flattens an order into a Parcel in a fixed order: the nested order id, the amount and currency
 * strings, then an optional item list. The item list is preceded by a presence flag.
 */
package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable
import unnamed.DeprecatedMarker
import unnamed.OrderCreatorFactory
import unnamed.ParcelListWriter

@DeprecatedMarker
public class Order(
    public val orderId: OrderId,
    public val amount: String,
    public val currencyCode: String,
    public val items: ArrayList<OrderItem>?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nested id writes its own fields inline with no flag, so a reader parses them before
        // amount.
        orderId.writeToParcel(out, flags)
        out.writeString(amount)
        out.writeString(currencyCode)
        // A missing list is stored as a single int 0 with nothing after it. For example, an order
        // without items ends right after currencyCode and that 0.
        if (items == null) {
            out.writeInt(0)
            return
        }
        // writes the presence flag and the list header, then yields the items
        val iterator = ParcelListWriter.writeListStart(out, 1, items)
        // Each item writes its own fields back to back in list order, with no separator between
        // items.
        while (iterator.hasNext()) {
            (iterator.next() as OrderItem).writeToParcel(out, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Order> = OrderCreatorFactory(6)
    }
}
