package com.yandex.pay.token

import android.os.Parcel
import android.os.Parcelable

/**
 * The fields that the merchant asks the payer for. No caller reads a field of it, so it holds none.
 */
public class RequiredFields : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
    }

    override fun equals(other: Any?): Boolean = other is RequiredFields

    override fun hashCode(): Int = RequiredFields::class.hashCode()

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RequiredFields> = object : Parcelable.Creator<RequiredFields> {
            override fun createFromParcel(source: Parcel): RequiredFields = RequiredFields()

            override fun newArray(size: Int): Array<RequiredFields?> = arrayOfNulls(size)
        }
    }
}
