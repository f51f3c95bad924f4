// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content_public.browser;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/** A user agent override: a mode and the product parts of the agent string. */
public class UserAgentOverrideParams implements Parcelable {
    public final int a;
    public final List<String> b;

    public UserAgentOverrideParams(int mode, List<String> parts) {
        this.a = mode;
        this.b = parts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeStringList(b);
    }

    public static final Parcelable.Creator<UserAgentOverrideParams> CREATOR = new Parcelable.Creator<UserAgentOverrideParams>() {
        @Override
        public UserAgentOverrideParams createFromParcel(Parcel source) {
            int mode = source.readInt();
            List<String> parts = new ArrayList<>();
            source.readStringList(parts);
            return new UserAgentOverrideParams(mode, parts);
        }

        @Override
        public UserAgentOverrideParams[] newArray(int size) {
            return new UserAgentOverrideParams[size];
        }
    };
}
