// Stand-in for the Tuya smart SDK (com.tuya): devices.
package com.tuya.smart.sdk.api;

public interface IResultCallback {
    default void onError(String p0, String p1) {
    }
}
