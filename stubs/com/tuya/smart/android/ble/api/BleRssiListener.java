// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): told of a signal strength read.
package com.tuya.smart.android.ble.api;

public interface BleRssiListener {
    void onResult(boolean success, Integer rssi);
}
