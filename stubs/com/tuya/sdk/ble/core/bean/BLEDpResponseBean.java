// Stand-in for the Tuya smart SDK (com.tuya): devices.
package com.tuya.sdk.ble.core.bean;

public class BLEDpResponseBean {
}
