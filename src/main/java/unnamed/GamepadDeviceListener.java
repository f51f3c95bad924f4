/*
 * Input device listener that keeps a GamepadList in step with device changes. Each callback holds
 * the lock of the list's field a while it touches the slot array b, scanning four slots for a
 * matching deviceId. Added devices are passed to c. Changed devices first lose their slot and are
 * then passed to c again. Removed devices only lose their slot.
 */
package unnamed;

import android.hardware.input.InputManager;
import android.view.InputDevice;

import org.chromium.device.gamepad.GamepadList;

public final class GamepadDeviceListener implements InputManager.InputDeviceListener {
    public GamepadList gamepads;

    @Override
    // android.hardware.input.InputManager.InputDeviceListener
    public final void onInputDeviceAdded(int i) {
        GamepadList gamepadList = this.gamepads;
        InputDevice device = GamepadList.a(i);
        // A null result from the static a for this id ends the call without taking the lock.
        if (device == null) {
            return;
        }
        synchronized (gamepadList.a) {
            gamepadList.c(device);
        }
    }

    @Override
    // android.hardware.input.InputManager.InputDeviceListener
    public final void onInputDeviceChanged(int i) {
        GamepadList gamepadList = this.gamepads;
        InputDevice device = GamepadList.a(i);
        if (device == null) {
            return;
        }
        synchronized (gamepadList.a) {
            int id = device.getId();
            GamepadEntry entry = null;
            int i2 = 0;
            while (true) {
                if (i2 >= 4) {
                    break;
                }
                GamepadEntry candidate = gamepadList.b[i2];
                if (candidate != null && candidate.deviceId == id) {
                    entry = candidate;
                    break;
                }
                i2++;
            }
            // With no matching slot, c still runs, just as for an added device.
            if (entry != null) {
                gamepadList.b[entry.index] = null;
            }
            gamepadList.c(device);
        }
    }

    @Override
    // android.hardware.input.InputManager.InputDeviceListener
    public final void onInputDeviceRemoved(int i) {
        GamepadList gamepadList = this.gamepads;
        // Removal skips the static lookup and compares the raw id with each slot's deviceId.
        synchronized (gamepadList.a) {
            GamepadEntry entry = null;
            int i2 = 0;
            while (true) {
                if (i2 >= 4) {
                    break;
                }
                GamepadEntry candidate = gamepadList.b[i2];
                if (candidate != null && candidate.deviceId == i) {
                    entry = candidate;
                    break;
                }
                i2++;
            }
            if (entry != null) {
                // The slot cleared is the one named by the entry's own index, not the scan
                // position.
                gamepadList.b[entry.index] = null;
            }
        }
    }
}
