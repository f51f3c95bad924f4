// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): told of data a device sends.
package com.tuya.smart.android.ble.api;

public interface OnBleDataTransferListener {
    void onReceive(byte[] data);
}
