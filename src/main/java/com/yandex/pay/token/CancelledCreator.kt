package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads [YPayResult.Cancelled] back: the one int that it writes, then the object itself.
 */
class CancelledCreator : Parcelable.Creator<YPayResult.Cancelled> {

    override fun createFromParcel(source: Parcel): YPayResult.Cancelled {
        source.readInt()
        return YPayResult.Cancelled
    }

    override fun newArray(size: Int): Array<YPayResult.Cancelled?> = arrayOfNulls(size)
}
