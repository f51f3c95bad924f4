// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): told of the data channel's events.
package com.tuya.sdk.bluetooth;

public interface ChannelListener {
}
