// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): the error of a broken connection.
package com.tuya.sdk.ble.service.exception;

public class BleConnectionException extends Exception {
    public BleConnectionException(String message) {
        super(message);
    }
}
