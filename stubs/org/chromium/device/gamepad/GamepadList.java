// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.device.gamepad;

import android.view.InputDevice;

/** The connected gamepads. */
public class GamepadList {
    public final Object a = new Object();
    public final Object[] b = new Object[4];

    /** The input device of an id when it is a gamepad, else null. */
    public static InputDevice a(int deviceId) {
        InputDevice device = InputDevice.getDevice(deviceId);
        return device != null && (device.getSources() & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD ? device : null;
    }

    /** Registers a device. */
    public void c(InputDevice device) {
    }
}
