package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.fintechsdk.flows.applink.payment.internal.model.feature.FeatureFlag

/**
 * Creator of single-string parcelables of the fintech flows; kind picks the class that it reads.
 */
class ParcelCreator2(private val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(source: Parcel): Any = when (kind) {
        17 -> FeatureFlag(source.readString()!!)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    }

    override fun newArray(size: Int): Array<Any?> = when (kind) {
        17 -> arrayOfNulls<FeatureFlag>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<Any?>
}
