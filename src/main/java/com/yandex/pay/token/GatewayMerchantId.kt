/*
 * Wraps one string for passing through an Android Parcel. Writing stores only that string, and the
 * shared creator rebuilds the object from it.
 */
package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreatorFactory
import unnamed.DeprecatedMarker

@DeprecatedMarker
public data class GatewayMerchantId(
    public val value: String,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nothing else is written, so this string is the full parcel layout for the type.
        out.writeString(value)
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GatewayMerchantId> = ParcelCreatorFactory(28)
    }
}
