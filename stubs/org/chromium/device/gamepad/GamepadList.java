// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.device.gamepad;

import android.view.InputDevice;
import unnamed.GamepadEntry;

/** The connected gamepads. */
public class GamepadList {
    public final Object a = new Object();
    public final GamepadEntry[] b = new GamepadEntry[4];

    /** The input device of an id when it is a gamepad, else null. */
    public static InputDevice a(int deviceId) {
        InputDevice device = InputDevice.getDevice(deviceId);
        return device != null && (device.getSources() & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD ? device : null;
    }

    /** Registers a device in the first free slot; with all four slots taken it is left out. */
    public void c(InputDevice device) {
        for (int i = 0; i < this.b.length; i++) {
            if (this.b[i] == null) {
                this.b[i] = new GamepadEntry(i, device.getId());
                return;
            }
        }
    }
}
