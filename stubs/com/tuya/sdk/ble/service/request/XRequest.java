// Stand-in for the Tuya smart SDK (com.tuya): devices.
package com.tuya.sdk.ble.service.request;

public class XRequest {
    public boolean getServiceUuid() {
        return false;
    }
    public void setMac(String p0) {
    }

    public void onError(com.tuya.sdk.ble.service.exception.BleConnectionException p0) {
    }
}
