// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): told of the data channel's events.
package com.tuya.smart.android.ble.api;

public interface DataChannelListener {
}
