/*
 * Carries two optional strings through an Android Parcel. The order they are written in is the
 * layout the creator must read back.
 */
package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable
import unnamed.MerchantIdCreatorFactory

public data class HiddenConfig(
    public val sessionId: String?,
    public val merchantOrigin: String?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so an absent sessionId needs no separate presence flag.
        out.writeString(sessionId)
        // Written after sessionId, and the creator has to read it second.
        out.writeString(merchantOrigin)
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<HiddenConfig> = MerchantIdCreatorFactory(13)
    }
}
