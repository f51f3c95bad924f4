package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.browser.debugpanel.data.SwitchDebugPanelParameter;

/**
 * Reads a preference switch in the order it writes itself: name, key, enabled as 1 or 0.
 */
public final class SwitchPreferenceCreator implements Parcelable.Creator<SwitchDebugPanelParameter.Preference> {
    @Override
    public SwitchDebugPanelParameter.Preference createFromParcel(Parcel parcel) {
        String name = parcel.readString();
        String key = parcel.readString();
        return new SwitchDebugPanelParameter.Preference(name, key, parcel.readInt() != 0);
    }

    @Override
    public SwitchDebugPanelParameter.Preference[] newArray(int size) {
        return new SwitchDebugPanelParameter.Preference[size];
    }
}
