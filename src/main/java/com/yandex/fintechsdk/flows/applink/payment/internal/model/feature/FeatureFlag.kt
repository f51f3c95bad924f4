/*
 * Parcelable value holding one feature string. writeToParcel writes only that string, so CREATOR
 * must read back exactly one string.
 */
package com.yandex.fintechsdk.flows.applink.payment.internal.model.feature

import android.os.Parcel
import android.os.Parcelable

import unnamed.ParcelCreator2

internal data class FeatureFlag(val value: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FeatureFlag> = ParcelCreator2(17) as Parcelable.Creator<FeatureFlag>

        @JvmField
        val WEB = FeatureFlag("WEB")
    }
}
