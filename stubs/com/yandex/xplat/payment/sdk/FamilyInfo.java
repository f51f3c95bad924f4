// Stand-in for the maker's payment SDK models (com.yandex.xplat.payment.sdk, billing; no registry serves it): a family account's spending.
package com.yandex.xplat.payment.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class FamilyInfo implements Parcelable {
    public final String uid;
    public final String familyId;
    public final int expenses;
    public final int limit;
    public final String currency;
    public final String frame;
    public final boolean unlimited;

    public FamilyInfo(String uid, String familyId, int expenses, int limit, String currency, String frame, boolean unlimited) {
        this.uid = uid;
        this.familyId = familyId;
        this.expenses = expenses;
        this.limit = limit;
        this.currency = currency;
        this.frame = frame;
        this.unlimited = unlimited;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the constructor's order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(familyId);
        dest.writeInt(expenses);
        dest.writeInt(limit);
        dest.writeString(currency);
        dest.writeString(frame);
        dest.writeInt(unlimited ? 1 : 0);
    }
}
