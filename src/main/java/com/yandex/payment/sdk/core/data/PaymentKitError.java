package com.yandex.payment.sdk.core.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The error that a payment step ends with, as the payment screens and callbacks pass it on.
 * It travels in a Parcel as its message.
 */
public final class PaymentKitError implements Parcelable {
    public static final Parcelable.Creator<PaymentKitError> CREATOR = new Parcelable.Creator<PaymentKitError>() {
        @Override
        public PaymentKitError createFromParcel(Parcel parcel) {
            return new PaymentKitError(parcel.readString());
        }

        @Override
        public PaymentKitError[] newArray(int size) {
            return new PaymentKitError[size];
        }
    };

    public final String message;

    public PaymentKitError(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(message);
    }

    @Override
    public String toString() {
        return "PaymentKitError(message=" + message + ")";
    }
}
