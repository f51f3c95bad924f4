package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.pay.token.Order
import com.yandex.pay.token.PaymentMethod
import com.yandex.pay.token.RequiredFields
import com.yandex.pay.token.TokenData

/**
 * Creator of the token request parcelables; kind picks the class that it reads back.
 */
class TokenDataCreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // order, the count and the methods, a 0 or 1 and the required fields, environment, integration
        23 -> TokenData(
            Order.CREATOR.createFromParcel(source),
            ArrayList((0 until source.readInt()).map { PaymentMethod.CREATOR.createFromParcel(source) }),
            if (source.readInt() == 0) null else RequiredFields.CREATOR.createFromParcel(source),
            Environment.valueOf(source.readString()!!),
            IntegrationType.valueOf(source.readString()!!),
        )
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        23 -> arrayOfNulls<TokenData>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<T?>
}
