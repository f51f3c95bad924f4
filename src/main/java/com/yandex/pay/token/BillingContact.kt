package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable

/**
 * The payer's billing contact in a successful [YPayResult]. No caller reads a field of it, so it holds none.
 */
public class BillingContact : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
    }

    override fun equals(other: Any?): Boolean = other is BillingContact

    override fun hashCode(): Int = BillingContact::class.hashCode()

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BillingContact> = object : Parcelable.Creator<BillingContact> {
            override fun createFromParcel(source: Parcel): BillingContact = BillingContact()

            override fun newArray(size: Int): Array<BillingContact?> = arrayOfNulls(size)
        }
    }
}
