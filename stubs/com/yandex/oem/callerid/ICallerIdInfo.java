// Stand-in for the maker's OEM caller-id service (com.yandex.oem): what is known about a caller (name, rating,
// description, category, source), parcelled the way AIDL parcelables are: a size, then the fields.
package com.yandex.oem.callerid;

import android.os.Parcel;
import android.os.Parcelable;

public class ICallerIdInfo implements Parcelable {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;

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
        out.writeString(c);
        out.writeString(d);
        out.writeString(e);
        ICallStats.writeSize(out, start);
    }

    public static final Parcelable.Creator<ICallerIdInfo> CREATOR = new Parcelable.Creator<ICallerIdInfo>() {
        @Override
        public ICallerIdInfo createFromParcel(Parcel in) {
            ICallerIdInfo info = new ICallerIdInfo();
            int start = in.dataPosition();
            int size = in.readInt();
            if (in.dataPosition() - start < size) info.a = in.readString();
            if (in.dataPosition() - start < size) info.b = in.readString();
            if (in.dataPosition() - start < size) info.c = in.readString();
            if (in.dataPosition() - start < size) info.d = in.readString();
            if (in.dataPosition() - start < size) info.e = in.readString();
            in.setDataPosition(start + size);
            return info;
        }

        @Override
        public ICallerIdInfo[] newArray(int size) {
            return new ICallerIdInfo[size];
        }
    };
}
