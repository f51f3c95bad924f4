// Stand-in for the Tuya smart SDK (com.tuya): devices.
package com.tuya.sdk.ble.service.exception;

public class BleConnectionException {
    public BleConnectionException(String p0) {
    }
}
