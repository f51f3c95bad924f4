/*
 * Static setup builds one listener that keeps device info in a sparse array keyed by input device
 * id, along with a lock object. It fills the array with the devices present when the class loads,
 * registers the listener with the system input service, logs, and then publishes the listener in
 * the static monitor field.
 */
package unnamed;

import android.hardware.input.InputManager;
import android.util.SparseArray;
import android.view.InputDevice;

import org.chromium.base.ThreadUtils;

public abstract class InputDeviceMonitor {

    public static final InputDeviceListener monitor;

    static {
        InputDeviceListener inputDeviceListener = new InputDeviceListener();
        SparseArray sparseArray = new SparseArray();
        inputDeviceListener.devices = sparseArray;
        inputDeviceListener.lock = new Object();
        // Devices present at class load are recorded. Any device that returns null from getDevice
        // is skipped.
        int[] deviceIds = InputDevice.getDeviceIds();
        for (int i = 0; i < deviceIds.length; i++) {
            int i2 = deviceIds[i];
            InputDevice device = InputDevice.getDevice(i2);
            if (device != null) {
                // Entries are keyed by device id, so a repeated id replaces the earlier entry.
                sparseArray.put(i2, DeviceInfoFactory.create(device));
            }
        }
        ((InputManager) AppGlobals.applicationContext.getSystemService("input")).registerInputDeviceListener(inputDeviceListener, ThreadUtils.a());
        Logger6.log();
        monitor = inputDeviceListener;
    }
}
