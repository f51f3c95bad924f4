// Stand-in for the Tuya smart SDK (com.tuya): devices.
package com.tuya.sdk.blelib.connect.response;

public class BleReadRssiResponse {
}
