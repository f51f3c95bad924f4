package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.pay.token.Order
import com.yandex.pay.token.OrderId
import com.yandex.pay.token.OrderItem
import com.yandex.pay.token.OrderItemQuantity

/**
 * Creator of the order parcelables; kind picks the class that it reads back.
 */
class OrderCreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // the id inline, amount, currency, then a 0 for no items or 1, the count and the items
        6 -> Order(
            OrderId.CREATOR.createFromParcel(source),
            source.readString()!!,
            source.readString()!!,
            if (source.readInt() == 0) null else ArrayList((0 until source.readInt()).map { OrderItem.CREATOR.createFromParcel(source) }),
        )
        // the writer puts quantity before the item id
        14 -> OrderItemQuantity(source.readInt(), source.readString()!!)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        6 -> arrayOfNulls<Order>(size)
        14 -> arrayOfNulls<OrderItemQuantity>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<T?>
}
