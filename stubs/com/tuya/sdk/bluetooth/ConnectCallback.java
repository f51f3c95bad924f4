// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): told when a connection succeeds or fails.
package com.tuya.sdk.bluetooth;

public interface ConnectCallback {
    void onConnectSuccess2(String macAddress, int mtu);

    void onError2(int code, String errorMsg);
}
