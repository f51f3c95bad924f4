// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): told when a device's connection status changes.
package com.tuya.sdk.bluetooth;

public interface ConnectStatusListener {
    void onStatusChanged2(String macAddress, String status);
}
