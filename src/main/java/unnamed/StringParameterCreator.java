/*
 * Rebuilds StringDebugPanelParameter objects from a Parcel for Android, and newArray gives the
 * typed array that the framework fills.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.browser.debugpanel.data.StringDebugPanelParameter;

/**
 * Reads a StringDebugPanelParameter in the order it writes itself: name, key, value, hint.
 */
public final class StringParameterCreator implements Parcelable.Creator<StringDebugPanelParameter> {
    @Override
    public StringDebugPanelParameter createFromParcel(Parcel parcel) {
        String name = parcel.readString();
        String key = parcel.readString();
        String value = parcel.readString();
        // Each readString takes the next string, so swapping these reads would swap fields; the
        // fourth is read last, inside the call.
        return new StringDebugPanelParameter(name, key, value, parcel.readString());
    }

    @Override
    public StringDebugPanelParameter[] newArray(int size) {
        return new StringDebugPanelParameter[size];
    }
}
