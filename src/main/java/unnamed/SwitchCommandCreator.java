package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.browser.debugpanel.data.SwitchDebugPanelParameter;

/**
 * Reads a command switch in the order it writes itself: name, key, on and off commands, then
 * enabled as 1 or 0.
 */
public final class SwitchCommandCreator implements Parcelable.Creator<SwitchDebugPanelParameter.Command> {
    @Override
    public SwitchDebugPanelParameter.Command createFromParcel(Parcel parcel) {
        String name = parcel.readString();
        String key = parcel.readString();
        String onCommand = parcel.readString();
        String offCommand = parcel.readString();
        SwitchDebugPanelParameter.Command command = new SwitchDebugPanelParameter.Command(name, key, parcel.readInt() != 0);
        command.onCommand = onCommand;
        command.offCommand = offCommand;
        return command;
    }

    @Override
    public SwitchDebugPanelParameter.Command[] newArray(int size) {
        return new SwitchDebugPanelParameter.Command[size];
    }
}
