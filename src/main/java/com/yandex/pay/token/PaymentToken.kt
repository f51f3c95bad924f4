/*
 * Wraps a single string for passing through an Android Parcel and prints only that string when
 * converted to text.
 */
package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable
import unnamed.DeprecatedMarker
import unnamed.PaymentCreatorFactory

@DeprecatedMarker
public data class PaymentToken(
    public val value: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Overrides the data-class form, so string templates and logging print the raw value itself.
     */
    override fun toString(): String = value

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The string is the entire payload, so the creator reads one string.
        out.writeString(value)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PaymentToken> = PaymentCreatorFactory(10)
    }
}
