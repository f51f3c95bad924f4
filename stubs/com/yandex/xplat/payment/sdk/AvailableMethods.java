// Stand-in for the maker's payment SDK models (com.yandex.xplat.payment.sdk, billing; no registry serves it): the payment methods a user has.
package com.yandex.xplat.payment.sdk;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class AvailableMethods implements Parcelable {
    public final List<?> paymentMethods;
    public final boolean googlePaySupported;
    public final boolean applePaySupported;
    public final boolean sbpQrSupported;
    public final boolean sbpTokenSupported;
    public final boolean cashSupported;

    public AvailableMethods(List<?> paymentMethods, boolean applePaySupported, boolean googlePaySupported,
            boolean sbpQrSupported, boolean sbpTokenSupported, boolean cashSupported) {
        this.paymentMethods = paymentMethods;
        this.applePaySupported = applePaySupported;
        this.googlePaySupported = googlePaySupported;
        this.sbpQrSupported = sbpQrSupported;
        this.sbpTokenSupported = sbpTokenSupported;
        this.cashSupported = cashSupported;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeList(paymentMethods);
        out.writeInt(applePaySupported ? 1 : 0);
        out.writeInt(googlePaySupported ? 1 : 0);
        out.writeInt(sbpQrSupported ? 1 : 0);
        out.writeInt(sbpTokenSupported ? 1 : 0);
        out.writeInt(cashSupported ? 1 : 0);
    }

    public static final Parcelable.Creator<AvailableMethods> CREATOR = new Parcelable.Creator<AvailableMethods>() {
        @Override
        public AvailableMethods createFromParcel(Parcel in) {
            List<?> methods = in.readArrayList(AvailableMethods.class.getClassLoader());
            return new AvailableMethods(methods, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0,
                    in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public AvailableMethods[] newArray(int size) {
            return new AvailableMethods[size];
        }
    };
}
