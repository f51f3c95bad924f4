// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): the answer to a signal strength read.
package com.tuya.sdk.blelib.connect.response;

public interface BleReadRssiResponse {
    void onResponse(int code, Integer rssi);
}
