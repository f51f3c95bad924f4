// Stand-in for the Tuya smart SDK (com.tuya): devices.
package com.tuya.sdk.ble.service.request;

public class XRequest {
}
