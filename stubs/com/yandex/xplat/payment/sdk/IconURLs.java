// Stand-in for the maker's payment SDK models (com.yandex.xplat.payment.sdk, billing; no registry serves it): the icons of a bank for light and dark themes.
package com.yandex.xplat.payment.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class IconURLs implements Parcelable {
    public final String light;
    public final String dark;

    public IconURLs(String light, String dark) {
        this.light = light;
        this.dark = dark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Light, then dark: the order in which the app's creator reads them back. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(light);
        dest.writeString(dark);
    }
}
