// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.url;

import android.os.Parcel;
import android.os.Parcelable;
import java.net.URI;
import java.net.URISyntaxException;

/** A URL as the engine holds it: its spec, whether it is valid, and where its parts are. */
public class GURL implements Parcelable {
    public final String a;
    public final boolean b;
    public final Parsed c = new Parsed();

    public GURL(String spec) {
        String text = spec == null ? "" : spec;
        boolean valid;
        try {
            valid = new URI(text).getScheme() != null;
        } catch (URISyntaxException e) {
            valid = false;
        }
        this.a = text;
        this.b = valid;
    }

    /** The spec when the URL is valid, else the empty string. */
    public String c() {
        return b ? a : "";
    }

    public String getSpec() {
        return c();
    }

    /** The origin: scheme, host and port. */
    public GURL d() {
        try {
            URI uri = new URI(a);
            if (uri.getScheme() == null || uri.getHost() == null) {
                return new GURL("");
            }
            return new GURL(uri.getScheme() + "://" + uri.getHost() + (uri.getPort() < 0 ? "" : ":" + uri.getPort()) + "/");
        } catch (URISyntaxException e) {
            return new GURL("");
        }
    }

    /** The spec, valid or not. */
    public String e() {
        return a;
    }

    public String f() {
        return a;
    }

    /** The part of the spec at {@code begin}, {@code length} characters long. */
    public String b(int begin, int length) {
        if (begin < 0 || length <= 0 || begin >= a.length()) {
            return "";
        }
        return a.substring(begin, Math.min(a.length(), begin + length));
    }

    public String getHost() {
        try {
            String host = new URI(a).getHost();
            return host == null ? "" : host;
        } catch (URISyntaxException e) {
            return "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
    }

    public static final Parcelable.Creator<GURL> CREATOR = new Parcelable.Creator<GURL>() {
        @Override
        public GURL createFromParcel(Parcel source) {
            return new GURL(source.readString());
        }

        @Override
        public GURL[] newArray(int size) {
            return new GURL[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        return other instanceof GURL && ((GURL) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
