// Stand-in for the Tuya smart SDK (com.tuya): devices.
package com.tuya.smart.android.ble.api;

public class BleRssiListener {
    public void onResult(boolean p0, Integer p1) {
    }
}
