// Stand-in for the Tuya smart SDK (com.tuya): devices.
package com.tuya.sdk.ble.core.packet.bean;

public class DeviceInfoRep {
}
