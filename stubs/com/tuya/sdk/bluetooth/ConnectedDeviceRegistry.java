// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): the devices connected now.
package com.tuya.sdk.bluetooth;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ConnectedDeviceRegistry {
    private static final ConnectedDeviceRegistry INSTANCE = new ConnectedDeviceRegistry();

    public final Set<String> connected = ConcurrentHashMap.newKeySet();

    public static ConnectedDeviceRegistry getInstance() {
        return INSTANCE;
    }

    public void onConnected(String macAddress) {
        connected.add(macAddress);
    }
}
