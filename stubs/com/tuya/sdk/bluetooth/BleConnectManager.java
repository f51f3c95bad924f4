// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): connects to devices; there is no Bluetooth device here, so each connection fails.
package com.tuya.sdk.bluetooth;

import com.tuya.sdk.ble.service.exception.BleConnectionException;
import com.tuya.sdk.ble.service.request.XRequest;

public final class BleConnectManager {
    private static final BleConnectManager INSTANCE = new BleConnectManager();

    public static BleConnectManager getInstance() {
        return INSTANCE;
    }

    public void connect(DeviceProtocol protocol, ConnectCallback callback) {
        callback.onError2(-1, "No Bluetooth device can be reached");
    }

    public void disconnectBleDevice(String macAddress) {
    }

    /** Always 0, disconnected. */
    public int getConnectState(String macAddress) {
        return 0;
    }

    public void sendRequest(XRequest request) {
        request.onError(new BleConnectionException("connect break."));
    }
}
