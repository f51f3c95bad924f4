// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): the result of a request: a value or an error.
package com.tuya.sdk.bluetooth;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(int code, String error);
}
