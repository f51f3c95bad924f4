// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): a request sent to a device over Bluetooth; the stand-in has no link, so it keeps what it is given.
package com.tuya.sdk.ble.service.request;

import com.tuya.sdk.ble.service.exception.BleConnectionException;
import java.util.UUID;

public class XRequest {
    private UUID serviceUuid;
    private UUID characteristicUuid;
    private String mac;
    /** The error the request ended with, if any. */
    public BleConnectionException error;

    public UUID getServiceUuid() {
        return serviceUuid;
    }

    public void setServiceUuid(UUID uuid) {
        serviceUuid = uuid;
    }

    public void setCharacteristicUuid(UUID uuid) {
        characteristicUuid = uuid;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void onError(BleConnectionException error) {
        this.error = error;
    }
}
