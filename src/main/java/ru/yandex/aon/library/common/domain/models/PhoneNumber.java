package ru.yandex.aon.library.common.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A phone number as the caller-id library keeps it: its text, which the block list and the
 * lookups store and match. Parcelable, as the models that hold one are read from parcels. Equal by
 * value.
 */
public final class PhoneNumber implements Parcelable {
    public static final Parcelable.Creator<PhoneNumber> CREATOR = new Parcelable.Creator<PhoneNumber>() {
        @Override
        public PhoneNumber createFromParcel(Parcel parcel) {
            return new PhoneNumber(parcel.readString());
        }

        @Override
        public PhoneNumber[] newArray(int size) {
            return new PhoneNumber[size];
        }
    };

    private final String value;

    public PhoneNumber(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PhoneNumber && value.equals(((PhoneNumber) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
