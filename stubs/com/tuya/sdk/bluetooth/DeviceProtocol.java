// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): the protocol of one device, which the project's delegate creates.
package com.tuya.sdk.bluetooth;

public interface DeviceProtocol {
}
