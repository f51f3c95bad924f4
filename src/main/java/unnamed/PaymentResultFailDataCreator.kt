package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.pay.presentation.features.paymentflow.result.fail.PaymentResultFailData

/**
 * Creator of the payment result parcelables; kind picks the class that it reads back.
 */
internal class PaymentResultFailDataCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // isError as 1 or 0, then the reason as a Serializable that may be null
        5 -> PaymentResultFailData(source.readInt() != 0, source.readSerializable() as PaymentErrorReason?)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        5 -> arrayOfNulls<PaymentResultFailData>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<T?>
}
