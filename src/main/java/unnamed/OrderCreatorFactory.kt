package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.pay.token.OrderItemQuantity

/**
 * Creator of the order parcelables; kind picks the class that it reads back.
 */
class OrderCreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // the writer puts quantity before the item id
        14 -> OrderItemQuantity(source.readInt(), source.readString()!!)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        14 -> arrayOfNulls<OrderItemQuantity>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<T?>
}
