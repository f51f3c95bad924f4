// Stand-in for the maker's OEM caller-id service (com.yandex.oem): the answer to a call-statistics request,
// parcelled the way AIDL parcelables are: a size, then the fields.
package com.yandex.oem.callerid;

import android.os.Parcel;
import android.os.Parcelable;

public class ICallStatsResult implements Parcelable {
    public String a;
    public String b;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = out.dataPosition();
        out.writeInt(0);
        out.writeString(a);
        out.writeString(b);
        ICallStats.writeSize(out, start);
    }
}
