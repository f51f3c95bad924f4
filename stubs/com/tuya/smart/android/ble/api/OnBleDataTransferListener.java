// Stand-in for the Tuya smart SDK (com.tuya): devices.
package com.tuya.smart.android.ble.api;

public class OnBleDataTransferListener {
    public void onReceive(byte[] p0) {
    }
}
