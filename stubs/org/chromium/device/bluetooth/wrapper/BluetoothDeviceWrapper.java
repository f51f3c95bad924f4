// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.device.bluetooth.wrapper;

import android.bluetooth.BluetoothDevice;

public class BluetoothDeviceWrapper {
    public final BluetoothDevice a;

    public BluetoothDeviceWrapper(BluetoothDevice device) {
        this.a = device;
    }
}
