// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Equality, hash and parcel use both longs; the constructor ignores its third argument.
 */
public class UnguessableToken implements Parcelable {
    public final long a;
    public final long b;

    public UnguessableToken(long high, long low, int unused) {
        this.a = high;
        this.b = low;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(a);
        dest.writeLong(b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnguessableToken && ((UnguessableToken) other).a == a && ((UnguessableToken) other).b == b;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a) * 31 + Long.hashCode(b);
    }
}
