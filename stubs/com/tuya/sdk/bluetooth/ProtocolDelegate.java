// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): what a device protocol delegate offers (the project's AbsProtocolDelegate implements it).
package com.tuya.sdk.bluetooth;

import com.tuya.smart.android.ble.api.BleRssiListener;
import com.tuya.smart.android.ble.api.DataChannelListener;
import com.tuya.smart.android.ble.api.OnBleDataTransferListener;
import com.tuya.smart.sdk.api.IResultCallback;

public interface ProtocolDelegate {
    void setChannelListener(ChannelListener channelListener);

    void setDataListener(DpDataListener listener);

    void onReset();

    void saveDeviceAuth(String authKey, String srand, String loginKey);

    void addDataTransferListener(OnBleDataTransferListener listener);

    void removeDataTransferListener(OnBleDataTransferListener l);

    boolean isTransferSupported();

    void setDataChannelListener(DataChannelListener listener);

    int readRssi2(BleRssiListener rssiListener);

    void startConnect(ResultCallback<String> callback);

    void disconnect();

    int getConnectStatus();

    void setStatusListener(ConnectStatusListener listener);

    void fetchDeviceInfo(DeviceInfoRequest request, ResultCallback<DeviceInfoResult> callback);

    void pairDevice(PairRequest retBean, ResultCallback<PairResult> callback);

    void setOtaCallbacks(OtaCallback callback, OtaStatusCallback statusCallback);

    void sendRawData(byte[] data, IResultCallback callback);
}
