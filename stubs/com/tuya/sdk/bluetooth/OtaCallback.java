// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): told of a firmware update's steps.
package com.tuya.sdk.bluetooth;

public interface OtaCallback {
}
