/*
 * Wraps one string for passing through an Android Parcel. The string is the only thing written,
 * and a shared creator rebuilds the object.
 */
package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable
import unnamed.DeprecatedMarker
import unnamed.PaymentCreatorFactory

@DeprecatedMarker
public data class PaymentSessionKey(
    public val value: String,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The creator must read back exactly this one string.
        out.writeString(value)
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PaymentSessionKey> = PaymentCreatorFactory(6)
    }
}
