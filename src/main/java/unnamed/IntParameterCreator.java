/*
 * Turns a parcel back into an IntDebugPanelParameter and makes arrays of that type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.browser.debugpanel.data.IntDebugPanelParameter;

/**
 * Reads an IntDebugPanelParameter in the order it writes itself: name, key, value, description.
 */
public final class IntParameterCreator implements Parcelable.Creator<IntDebugPanelParameter> {
    @Override
    public IntDebugPanelParameter createFromParcel(Parcel parcel) {
        String name = parcel.readString();
        String key = parcel.readString();
        // A parcel is read strictly in sequence, so swapping any two reads would shift every later
        // value.
        int value = parcel.readInt();
        return new IntDebugPanelParameter(name, key, value, parcel.readString());
    }

    @Override
    public IntDebugPanelParameter[] newArray(int size) {
        return new IntDebugPanelParameter[size];
    }
}
