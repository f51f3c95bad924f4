// Stand-in for the Tuya smart SDK (com.tuya): devices.
package com.tuya.smart.android.common.utils;

public class L {
    public static void d(String p0, String p1) {
    }
    public static void e(String p0, String p1) {
    }
    public static void i(String p0, String p1) {
    }
}
