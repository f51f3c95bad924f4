// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): the result of an operation: success or an error.
package com.tuya.smart.sdk.api;

public interface IResultCallback {
    void onError(String code, String error);
}
