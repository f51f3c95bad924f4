// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): a connection to one device.
package com.tuya.sdk.bluetooth;

public interface ConnectionDelegate {
}
