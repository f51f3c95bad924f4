// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): told of a firmware update's status.
package com.tuya.sdk.bluetooth;

public interface OtaStatusCallback {
    void onOtaPercentUpdate(int percent);

    void onOtaReady(int packageLen);

    void onOtaSuccess(int otaType);

    void onOtaError(int code, String msg);
}
