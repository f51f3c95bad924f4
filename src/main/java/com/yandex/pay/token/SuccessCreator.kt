/*
 * Rebuilds a successful payment result from a Parcel, reading fields in the exact order the writer
 * used; any change in that order shifts every later read.
 */
package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable
import unnamed.CardNetwork
import unnamed.PaymentMethodType

/**
 * Reads a [YPayResult.Success] back in the order that it writes itself.
 */
class SuccessCreator : Parcelable.Creator<YPayResult.Success> {

    /**
     * The card network and billing contact each follow an int flag: 0 gives null and reads nothing
     * more, any other value reads the part.
     */
    override fun createFromParcel(source: Parcel): YPayResult.Success = YPayResult.Success(
        PaymentToken.CREATOR.createFromParcel(source),
        PaymentMethodType.valueOf(source.readString()!!),
        source.readString(),
        if (source.readInt() == 0) null else CardNetwork.valueOf(source.readString()!!),
        if (source.readInt() == 0) null else BillingContact.CREATOR.createFromParcel(source),
    )

    override fun newArray(size: Int): Array<YPayResult.Success?> = arrayOfNulls(size)
}
