// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.device.bluetooth.wrapper;

import android.bluetooth.BluetoothAdapter;

public class BluetoothAdapterWrapper {
    public final BluetoothAdapter a;
    public boolean d;
    public Object e;

    public BluetoothAdapterWrapper(BluetoothAdapter adapter) {
        this.a = adapter;
    }
}
