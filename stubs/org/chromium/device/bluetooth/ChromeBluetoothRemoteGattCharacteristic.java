// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.device.bluetooth;

public class ChromeBluetoothRemoteGattCharacteristic {
    /** The native pointer. */
    public long a;
}
