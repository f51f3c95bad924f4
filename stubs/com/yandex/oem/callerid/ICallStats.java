// Stand-in for the maker's OEM caller-id service (com.yandex.oem): one call's statistics (number, caller info,
// times and flags), parcelled the way AIDL parcelables are: a size, then the fields.
package com.yandex.oem.callerid;

import android.os.Parcel;
import android.os.Parcelable;

public class ICallStats implements Parcelable {
    public String a;
    public ICallerIdInfo b;
    public long c;
    public long d;
    public long e;
    public boolean f;
    public boolean g;
    public boolean h;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = out.dataPosition();
        out.writeInt(0);
        out.writeString(a);
        if (b != null) {
            out.writeInt(1);
            b.writeToParcel(out, flags);
        } else {
            out.writeInt(0);
        }
        out.writeLong(c);
        out.writeLong(d);
        out.writeLong(e);
        out.writeInt(f ? 1 : 0);
        out.writeInt(g ? 1 : 0);
        out.writeInt(h ? 1 : 0);
        writeSize(out, start);
    }

    /** Writes the size of the block that begins at start (its size int included) into that int. */
    static void writeSize(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }
}
