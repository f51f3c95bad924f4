/*
 * Carries a failed payment's error flag and optional reason code across a Parcel, writing them
 * here and reading them through CREATOR.
 */
package com.yandex.pay.presentation.features.paymentflow.result.fail

import android.os.Parcel
import android.os.Parcelable

import unnamed.PaymentErrorReason
import unnamed.PaymentResultFailDataCreator

internal data class PaymentResultFailData(
    val isError: Boolean,
    val errorReasonCode: PaymentErrorReason?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The flag is written as 1 or 0 before the serialized reason, so the creator has to read
        // them back in that order.
        writeInt(if (isError) 1 else 0)
        writeSerializable(errorReasonCode)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentResultFailData> = PaymentResultFailDataCreator(5)
    }
}
