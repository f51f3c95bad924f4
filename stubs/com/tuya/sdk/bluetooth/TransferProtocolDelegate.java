// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): a delegate that can carry raw data.
package com.tuya.sdk.bluetooth;

public interface TransferProtocolDelegate {
}
