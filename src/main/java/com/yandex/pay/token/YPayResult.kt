/*
 * Models the outcome of a payment as one of three parcelable variants: success, cancellation, or
 * failure. Each variant has its own creator. Because no variant writes a type tag, the reader must
 * already know which creator to use. Success writes its nullable nested values behind explicit 0/1
 * flags.
 */
package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable
import unnamed.CardNetwork
import unnamed.DeprecatedMarker
import unnamed.PaymentMethodType

@DeprecatedMarker
public sealed interface YPayResult : Parcelable {
    public data class Success(
        val paymentToken: PaymentToken,
        val paymentMethodType: PaymentMethodType,
        val lastFourDigits: String?,
        val cardNetwork: CardNetwork?,
        val billingContact: BillingContact?,
    ) : YPayResult {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The token writes its own string first.
            paymentToken.writeToParcel(out, flags)
            out.writeString(paymentMethodType.name)
            // A null is handled by writeString itself, so this field needs no flag, unlike
            // cardNetwork.
            out.writeString(lastFourDigits)
            // An absent network writes 0. A present one writes 1 followed by its constant name.
            if (cardNetwork == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(cardNetwork.name)
            }
            // The flag is the last value written. A null contact stops the payload there, and
            // otherwise the contact's own fields follow the 1.
            if (billingContact == null) {
                out.writeInt(0)
                return
            }
            out.writeInt(1)
            billingContact.writeToParcel(out, flags)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Success> = SuccessCreator()
        }
    }

    /**
     * A singleton variant whose creator is kept directly on the object.
     */
    public object Cancelled : YPayResult, Parcelable {
        @JvmField
        public val CREATOR: Parcelable.Creator<Cancelled> = CancelledCreator()

        override fun describeContents(): Int = 0

        /**
         * Any instance that is a Cancelled counts as equal, not only the same reference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is Cancelled
        }

        /**
         * A fixed hash keeps equal instances hashing alike.
         */
        override fun hashCode(): Int = -1982712550

        override fun toString(): String = "Cancelled"

        override fun writeToParcel(out: Parcel, flags: Int) {
            // This single int is the whole payload for the variant.
            out.writeInt(1)
        }
    }

    public data class Failure(
        val errorMsg: String,
    ) : YPayResult {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the message is written, so the creator reads back one string.
            out.writeString(errorMsg)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Failure> = FailureCreator()
        }
    }
}
