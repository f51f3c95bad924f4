/*
 * Writes a payment method into a Parcel as plain values. The layout is the auth method list, the
 * type, the description, the card network list, and then the last four digits. Enum values are
 * stored by their constant names.
 */
package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable
import unnamed.AuthMethod
import unnamed.CardNetwork
import unnamed.DeprecatedMarker
import unnamed.ParcelListWriter
import unnamed.PaymentCreatorFactory
import unnamed.PaymentMethodType

@DeprecatedMarker
public class PaymentMethod(
    public val authMethods: ArrayList<AuthMethod>,
    public val type: PaymentMethodType,
    public val description: String,
    public val cardNetworks: ArrayList<CardNetwork>,
    public val lastFourDigits: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writes the list size and returns it
        val authMethodCount = ParcelListWriter.writeListSize(authMethods, out)
        // Each auth method is written as its enum constant name, one string per element,
        // immediately after the count.
        for (index in 0 until authMethodCount) {
            out.writeString(authMethods[index].name)
        }
        // The type is stored by name rather than ordinal, so the text in the parcel follows the
        // constant's name.
        out.writeString(type.name)
        out.writeString(description)
        // Card networks use the same count-then-names layout as auth methods. For example, two
        // networks give a count of 2 followed by two name strings.
        val cardNetworkCount = ParcelListWriter.writeListSize(cardNetworks, out)
        for (index in 0 until cardNetworkCount) {
            out.writeString(cardNetworks[index].name)
        }
        // Written last, after the card network names.
        out.writeString(lastFourDigits)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PaymentMethod> = PaymentCreatorFactory(1)
    }
}
