// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): told of each data point a device reports.
package com.tuya.sdk.bluetooth;

public interface DpDataListener {
    void onDpReceived(DpResponse response);
}
