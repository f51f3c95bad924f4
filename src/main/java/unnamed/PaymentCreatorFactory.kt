/*
 * Rebuilds a PaymentMethod (kind 1), PaymentSessionKey (kind 6) or PaymentToken (kind 10) from a
 * parcel. Any other kind makes createFromParcel and newArray throw IllegalStateException.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.pay.token.PaymentMethod
import com.yandex.pay.token.PaymentSessionKey
import com.yandex.pay.token.PaymentToken

/**
 * Creator of the payment parcelables; kind picks the class that it reads back.
 */
class PaymentCreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    /**
     * valueOf throws IllegalArgumentException for a name its enum lacks. Each enum list is a count
     * followed by that many strings, so a count of 2 reads two names. Kinds 6 and 10 each read one
     * string that must not be null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // auth methods, type, description, card networks, last four digits; enums by name
        1 -> PaymentMethod(
            ArrayList((0 until source.readInt()).map { AuthMethod.valueOf(source.readString()!!) }),
            PaymentMethodType.valueOf(source.readString()!!),
            source.readString()!!,
            ArrayList((0 until source.readInt()).map { CardNetwork.valueOf(source.readString()!!) }),
            source.readString()!!,
        )
        6 -> PaymentSessionKey(source.readString()!!)
        10 -> PaymentToken(source.readString()!!)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        1 -> arrayOfNulls<PaymentMethod>(size)
        6 -> arrayOfNulls<PaymentSessionKey>(size)
        10 -> arrayOfNulls<PaymentToken>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<T?>
}
