// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): asks a device for its info.
package com.tuya.sdk.bluetooth;

public class DeviceInfoRequest {
    public String uuid;
}
