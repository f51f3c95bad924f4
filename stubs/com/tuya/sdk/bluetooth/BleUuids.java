// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): the UUIDs of the device's service and characteristic.
package com.tuya.sdk.bluetooth;

import java.util.UUID;

public final class BleUuids {
    public static final UUID SERVICE_UUID = UUID.fromString("00001910-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_UUID = UUID.fromString("00002b11-0000-1000-8000-00805f9b34fb");

    private BleUuids() {
    }
}
