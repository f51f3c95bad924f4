// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): the Bluetooth client; there is no device here, so reading the signal fails.
package com.tuya.sdk.bluetooth;

import com.tuya.sdk.blelib.connect.response.BleReadRssiResponse;

public final class BleClientHolder {
    private static final BleClientHolder INSTANCE = new BleClientHolder();
    private final Client client = new Client();

    public static BleClientHolder getInstance() {
        return INSTANCE;
    }

    public Client getClient() {
        return client;
    }

    public static final class Client {
        /** Answers with code -1 and no value: no device can be reached. */
        public void readRssi(String macAddress, BleReadRssiResponse response) {
            response.onResponse(-1, null);
        }
    }
}
