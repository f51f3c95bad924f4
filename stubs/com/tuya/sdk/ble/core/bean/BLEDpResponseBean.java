// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): the data points a device reports.
package com.tuya.sdk.ble.core.bean;

public class BLEDpResponseBean {
}
