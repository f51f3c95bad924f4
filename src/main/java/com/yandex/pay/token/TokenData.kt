/*
 * Writes a complete token request into a Parcel. The order comes first, then a counted list of
 * payment methods, optional required fields behind a flag, and two enum names. Nested objects
 * write themselves inline.
 */
package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable
import unnamed.DeprecatedMarker
import unnamed.Environment
import unnamed.IntegrationType
import unnamed.TokenDataCreatorFactory

@DeprecatedMarker
public class TokenData(
    public val order: Order,
    public val paymentMethods: ArrayList<PaymentMethod>,
    public val requiredFields: RequiredFields?,
    public val environment: Environment,
    public val integrationType: IntegrationType,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order has no presence flag because it is non-null, so its fields start the payload.
        order.writeToParcel(out, flags)

        // The count is written first so the reader knows how many method blocks follow.
        out.writeInt(paymentMethods.size)
        paymentMethods.forEach { it.writeToParcel(out, flags) }

        // The int 0 or 1 tells the reader whether a nested block follows. For example, two methods
        // and no required fields write 2, two method blocks, 0, and then the two name strings.
        if (requiredFields == null) out.writeInt(0) else {
            out.writeInt(1)
            requiredFields.writeToParcel(out, flags)
        }

        // Both enums are stored as constant names.
        out.writeString(environment.name)
        out.writeString(integrationType.name)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TokenData> = TokenDataCreatorFactory(23)
    }
}
