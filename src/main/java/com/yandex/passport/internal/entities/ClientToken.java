/*
 * Moves an account's client token across a Parcel as two strings, value and then clientId; CREATOR
 * reads them back in that same order, so a change to either side must be made to both.
 */
package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A client token of an account: the token value and the client id it was issued to.
 */
public final class ClientToken implements Parcelable {
    public static final Parcelable.Creator<ClientToken> CREATOR = new Parcelable.Creator<ClientToken>() {
        @Override
        public ClientToken createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first string read becomes value and
            // the second becomes clientId, matching writeToParcel.
            return new ClientToken(source.readString(), source.readString());
        }

        @Override
        public ClientToken[] newArray(int size) {
            return new ClientToken[size];
        }
    };

    public final String value;
    public final String clientId;

    public ClientToken(String value, String clientId) {
        this.value = value;
        this.clientId = clientId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(clientId);
    }
}
