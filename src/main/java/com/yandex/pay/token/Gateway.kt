/*
 * Wraps one string so it can be passed through an Android Parcel, with a shared creator rebuilding
 * it on the reading side.
 */
package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreatorFactory
import unnamed.DeprecatedMarker

@DeprecatedMarker
public data class Gateway(
    public val value: String,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The string is the whole payload, so the creator must read back exactly one string.
        out.writeString(value)
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Gateway> = ParcelCreatorFactory(25)
    }
}
