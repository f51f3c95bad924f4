/*
 * Rebuilds a failure result from a single parcel string; a null string there makes !! throw
 * NullPointerException.
 */
package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [YPayResult.Failure] back: its error message.
 */
class FailureCreator : Parcelable.Creator<YPayResult.Failure> {

    override fun createFromParcel(source: Parcel): YPayResult.Failure = YPayResult.Failure(source.readString()!!)

    override fun newArray(size: Int): Array<YPayResult.Failure?> = arrayOfNulls(size)
}
