// Stand-in for the Tuya smart SDK (com.tuya): devices.
package com.tuya.smart.android.common.utils;

public class L {
}
