/*
 * Base delegate for one BLE device, fixed by its MAC address, that turns asynchronous connect,
 * device-info, pairing and OTA steps into callbacks with timeouts. Subclasses supply the
 * DeviceProtocol used by startConnect and, once the device answers, call the notify methods, which
 * cancel the matching timer and forward to the callback stored by the request method. Each request
 * method stores its callback and posts a delayed message on a main-looper Handler; if no notify
 * call comes first, handleMessage reports that message code as the error. Keys and random values
 * from setup, pairing and device info gather in one DeviceSession, and received raw bytes fan out
 * to registered transfer listeners.
 */
package com.tuya.sdk.bluetooth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.tuya.sdk.ble.core.bean.BLEDpResponseBean;
import com.tuya.sdk.ble.core.packet.bean.DeviceInfoRep;
import com.tuya.sdk.ble.service.exception.BleConnectionException;
import com.tuya.sdk.ble.service.request.XRequest;
import com.tuya.sdk.blelib.connect.response.BleReadRssiResponse;
import com.tuya.smart.android.ble.api.BleRssiListener;
import com.tuya.smart.android.ble.api.DataChannelListener;
import com.tuya.smart.android.ble.api.OnBleDataTransferListener;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbsProtocolDelegate implements ProtocolDelegate, Handler.Callback, ConnectCallback, ConnectionDelegate, ConnectStatusListener {
    /**
     * Timeouts in milliseconds: 10 s for device info, 30 s for pairing, and 15 s between OTA
     * progress reports, since notifyOtaPercent restarts that timer.
     */
    public static final long DEVICE_INFO_TIMEOUT_MS = 10000;
    public static final long PAIR_TIMEOUT_MS = 30000;
    public static final long OTA_STEP_TIMEOUT_MS = 15 * 1000;
    /**
     * Handler message codes for the three timers; handleMessage also passes each code on as the
     * error code, so a device-info timeout reaches its callback as code 100.
     */
    public static final int MSG_DEVICE_INFO_TIMEOUT = 100;
    public static final int MSG_PAIR_TIMEOUT = 101;
    public static final int MSG_OTA_STEP_TIMEOUT = 102;

    /**
     * Copy-on-write list, so add and remove calls from other threads do not disturb a dispatch in
     * progress.
     */
    public final List<OnBleDataTransferListener> dataTransferListeners = new CopyOnWriteArrayList<>();

    /**
     * 设置通道监听器
     *
     * @param channelListener 通道监听器
     */
    @Override
    public void setChannelListener(ChannelListener channelListener) {
        this.channelListener = channelListener;
    }

    /**
     * 设置 DP 数据监听器
     *
     * @param listener 数据监听器
     */
    @Override
    public void setDataListener(DpDataListener listener) {
        this.dataListener = listener;
    }

    public static final String LOG_TAG = "tyble_AbsProtocolDelegate";
    public ChannelListener channelListener;
    public DpDataListener dataListener;

    /**
     * Called on every startConnect to build the protocol object handed to BleConnectManager;
     * subclasses decide its type.
     */
    public abstract DeviceProtocol createDeviceProtocol();

    public String macAddress;
    public Handler handler;
    public OtaStatusCallback otaStatusCallback;
    public DeviceSession mDeviceSession;
    public ConnectStatusListener mStatusListener;
    public ResultCallback<String> mConnectCallback;
    public ResultCallback<DeviceInfoResult> mDeviceInfoCallback;
    public OtaCallback otaCallback;
    public ResultCallback<PairResult> mPairCallback;

    public AbsProtocolDelegate(String macAddress) {
        this.macAddress = macAddress;
        // The Handler runs on the main looper with this object as its callback, so every timeout
        // is handled on the main thread by handleMessage.
        this.handler = new Handler(Looper.getMainLooper(), this);
        mDeviceSession = new DeviceSession();
    }

    @Override
    public void onReset() {

    }

    /**
     * Usable payload bytes per write; starts at 20 and is replaced by mtu - 3 once a connection
     * succeeds.
     */
    public int personalMaxPayloadSize = 20;

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        L.d(LOG_TAG, "handleMessage() called with: msg = [" + msg.what + "]");
        // Returning false lets the Handler's own handleMessage run as well. The device-info case
        // goes through notifyDeviceInfoError, which also clears any other pending device-info
        // timer, while the pair case calls the callback directly; an OTA timeout goes through
        // notifyOtaError.
        switch (msg.what) {
            case MSG_DEVICE_INFO_TIMEOUT:
                //设备信息获取超时
                notifyDeviceInfoError(MSG_DEVICE_INFO_TIMEOUT, "WHAT_DEVICE_INFO_TIMEOUT");
                break;
            case MSG_PAIR_TIMEOUT:
                //配对超时
                if (mPairCallback != null) {
                    mPairCallback.onError(MSG_PAIR_TIMEOUT, "WHAT_DEVICE_PAIR_TIMEOUT");
                }
                break;
            case MSG_OTA_STEP_TIMEOUT:
                //升级超时
                notifyOtaError(MSG_OTA_STEP_TIMEOUT, "WHAT_OTA_PER_STEP_TIMEOUT");
                break;
        }
        return false;
    }

    @Override
    public void saveDeviceAuth(String authKey, String srand, String loginKey) {
        // Stores the values only; pairDevice later overwrites authKey with the one in its request.
        mDeviceSession.srand = srand;
        mDeviceSession.loginKey = loginKey;
        mDeviceSession.authKey = authKey;
    }

    /**
     * 设置数据传输事件监听
     */
    @Override
    public void addDataTransferListener(OnBleDataTransferListener listener) {
        // Null is ignored and the contains check keeps one entry per listener, so adding the same
        // listener twice still delivers each packet once.
        if (listener != null) {
            if (!dataTransferListeners.contains(listener)) {
                dataTransferListeners.add(listener);
            }
        }
    }

    /**
     * 删除数据传输事件监听
     */
    @Override
    public void removeDataTransferListener(OnBleDataTransferListener l) {
        if (l != null) {
            dataTransferListeners.remove(l);
        }
    }

    /**
     * 判断是否支持传输
     *
     * @return 如果支持返回 true，否则 false
     */
    @Override
    public boolean isTransferSupported() {
        // Support follows from the concrete subclass type, not from any setting.
        return this instanceof TransferProtocolDelegate;
    }

    /**
     * 设置 DataChannel 状态监听器
     *
     * @param listener 状态监听器
     */
    @Override
    public void setDataChannelListener(DataChannelListener listener) {
        //ignore
    }

    @Override
    public int readRssi2(BleRssiListener rssiListener) {
        // The RSSI arrives later through the callback, where code 0 counts as success; the
        // returned 0 does not reflect the read's outcome.
        BleClientHolder.getInstance().getClient().readRssi(macAddress, new BleReadRssiResponse() {
            @Override
            public void onResponse(int code, Integer bytes) {
                if (rssiListener != null) {
                    rssiListener.onResult(code == 0, bytes);
                }
            }
        });
        return 0;
    }

    @Override
    public void startConnect(ResultCallback<String> callback) {
        L.d(LOG_TAG, "startConnectAction() called.");
        // Stored before connecting so the ConnectCallback methods below can reach it.
        mConnectCallback = callback;
        BleConnectManager.getInstance().connect(createDeviceProtocol(), this);
    }

    @Override
    public void onConnectSuccess2(String macAddress, int mtu) {
        L.d(LOG_TAG, "onConnectSuccess() called with: mac = [" + macAddress + "]");
        // The 3 bytes are the ATT header of each write, so the default MTU of 23 gives 20 payload
        // bytes, matching the initial value.
        personalMaxPayloadSize = mtu - 3;
        // The registry gets the MAC this delegate was built with, while the callback gets the one
        // passed in.
        ConnectedDeviceRegistry.getInstance().onConnected(this.macAddress);
        if (mConnectCallback != null) {
            mConnectCallback.onSuccess(macAddress);
        }
    }

    @Override
    public void onError2(int code, String errorMsg) {
        L.e(LOG_TAG, "onError() called with: code = [" + code + "], msg = [" + errorMsg + "]");
        if (mConnectCallback != null) {
            mConnectCallback.onError(code, errorMsg);
        }
    }

    @Override
    public void onStatusChanged2(String macAddress, String status) {
        L.d(LOG_TAG, "onStatusChanged() called with: mac = [" + macAddress + "], state = [" + status + "]");
        // Status changes are only forwarded; no state here is changed.
        if (mStatusListener != null) {
            mStatusListener.onStatusChanged2(macAddress, status);
        }
    }

    @Override
    public void disconnect() {
        L.i(LOG_TAG, "disconnectBleConnectAction: ");
        BleConnectManager.getInstance().disconnectBleDevice(macAddress);
    }

    @Override
    public int getConnectStatus() {
        // Reads the state from BleConnectManager each time rather than caching it; sendRequest
        // compares the same value with 2.
        return BleConnectManager.getInstance().getConnectState(macAddress);
    }

    @Override
    public void setStatusListener(ConnectStatusListener listener) {
        this.mStatusListener = listener;
    }

    @Override
    public void fetchDeviceInfo(DeviceInfoRequest request, ResultCallback<DeviceInfoResult> callback) {
        L.i(LOG_TAG, "superFetchDeviceInfoRet: ");
        // Records the UUID, stores the callback and arms the 10 s timer; nothing is sent to the
        // device here, so a result must come through notifyDeviceInfoSuccess or
        // notifyDeviceInfoError.
        mDeviceSession.uuid = request.uuid;
        mDeviceInfoCallback = callback;
        handler.sendEmptyMessageDelayed(MSG_DEVICE_INFO_TIMEOUT, DEVICE_INFO_TIMEOUT_MS);
    }

    public void notifyDataReceived(int type, int seq, BLEDpResponseBean data) {
        if (dataListener != null) {
            // Wraps type, sequence number and DP payload into one DpResponse; nothing is delivered
            // when no data listener is set.
            dataListener.onDpReceived(new DpResponse(type, seq, data));
        }
    }

    public void notifyPairSuccess(PairResult data) {
        L.d(LOG_TAG, "superPairDeviceSuccess.");
        // Cancels the timeout before the callback so a late timer cannot report an error after
        // success.
        handler.removeMessages(MSG_PAIR_TIMEOUT);
        if (mPairCallback != null) {
            mPairCallback.onSuccess(data);
        }
    }

    public void notifyDeviceInfoSuccess(DeviceInfoRep data) {
        L.i(LOG_TAG, "superFetchDeviceInfoRetSuccess: rep " + data);

        // The device's keys are kept in the session and also copied into the result, so
        // retBean.authKey is the device's authKey, not the one saved by saveDeviceAuth.
        mDeviceSession.newAuthKey = data.newAuthKey;
        mDeviceSession.deviceSrand = data.srand;
        mDeviceSession.deviceAuthKey = data.authKey;

        DeviceInfoResult retBean = new DeviceInfoResult();
        retBean.deviceVersion = data.deviceVersion;
        retBean.protocolVersion = data.protocolVersion;
        retBean.flag = data.flag;
        retBean.isBind = data.isBind;
        retBean.newAuthKey = mDeviceSession.newAuthKey;
        retBean.hardwareVersion = data.hardwareVersion;
        retBean.authKey = mDeviceSession.deviceAuthKey;
        retBean.devId = data.devId;
        retBean.mcuVersion = data.mcuVersion;
        retBean.mcuHardVersion = data.mcuHardVersion;

        handler.removeMessages(MSG_DEVICE_INFO_TIMEOUT);
        if (mDeviceInfoCallback != null) {
            mDeviceInfoCallback.onSuccess(retBean);
        }
    }

    public void notifyDeviceInfoError(int code, String error) {
        L.e(LOG_TAG, "superFetchDeviceInfoRetError() called with: code = [" + code + "], msg = [" + error + "]");
        handler.removeMessages(MSG_DEVICE_INFO_TIMEOUT);
        if (mDeviceInfoCallback != null) {
            mDeviceInfoCallback.onError(code, error);
        }
    }

    @Override
    public void pairDevice(PairRequest retBean, ResultCallback<PairResult> callback) {
        // Overwrites the session UUID, secret key and auth key, then arms the 30 s timer; a result
        // must come through notifyPairSuccess or notifyPairError.
        mDeviceSession.uuid = retBean.uuid;
        mDeviceSession.secretKey = retBean.secretKey;
        mDeviceSession.authKey = retBean.authKey;
        this.mPairCallback = callback;
        handler.sendEmptyMessageDelayed(MSG_PAIR_TIMEOUT, PAIR_TIMEOUT_MS);
    }

    public void notifyPairError(int code, String error) {
        L.e(LOG_TAG, "superPairDeviceError() called with: code = [" + code + "], msg = [" + error + "]");
        handler.removeMessages(MSG_PAIR_TIMEOUT);
        if (mPairCallback != null) {
            mPairCallback.onError(code, error);
        }
    }

    @Override
    public void setOtaCallbacks(OtaCallback callback, OtaStatusCallback statusCallback) {
        this.otaCallback = callback;
        this.otaStatusCallback = statusCallback;
        // Starts the first 15 s step timer and at once reports readiness with -1 as the package
        // length, before any progress arrives.
        handler.sendEmptyMessageDelayed(MSG_OTA_STEP_TIMEOUT, OTA_STEP_TIMEOUT_MS);
        notifyOtaReady(-1);
    }

    public void sendRequest(XRequest request) {
        // Default service and characteristic UUIDs are filled in only when no service UUID is set;
        // the MAC is always set to this device's.
        if (request.getServiceUuid() == null) {
            request.setServiceUuid(BleUuids.SERVICE_UUID);
            request.setCharacteristicUuid(BleUuids.CHARACTERISTIC_UUID);
        }
        request.setMac(macAddress);
        // 仅在已连接时发送请求
        if (BleConnectManager.getInstance().getConnectState(macAddress) == 2) {
            BleConnectManager.getInstance().sendRequest(request);
        } else {
            // When not connected the request fails at once through its own onError, without
            // reaching BleConnectManager.
            request.onError(new BleConnectionException("connect break."));
        }
    }

    @Override
    public void sendRawData(byte[] data, IResultCallback callback) {
        if (callback != null) {
            // Raw data is always refused here with the error code "error"; a subclass can override
            // this method.
            callback.onError("error", "not support");
        }
    }

    /**
     * 数据分发
     *
     * @param data 接收到的数据
     */
    public void dispatchReceivedData(byte[] data) {
        // Null or empty packets are dropped before any listener is called.
        if (data == null || data.length == 0) {
            return;
        }
        // 遍历所有监听器分发数据
        synchronized (dataTransferListeners) {
            // Each listener receives the same array reference, in the order it was added.
            List<OnBleDataTransferListener> listeners = new ArrayList<>(dataTransferListeners);
            for (OnBleDataTransferListener listener : listeners) {
                listener.onReceive(data);
            }
        }
    }

    /**
     * 通知 OTA 进度更新
     *
     * @param percent OTA 进度百分比
     */
    public void notifyOtaPercent(int percent) {
        L.d(LOG_TAG, "onOtaPercentUpdate: percent = " + percent);
        // The step timer restarts on every report, even a repeated percent, so the 15 s limit
        // applies to the gap between reports.
        handler.removeMessages(MSG_OTA_STEP_TIMEOUT);
        handler.sendEmptyMessageDelayed(MSG_OTA_STEP_TIMEOUT, OTA_STEP_TIMEOUT_MS);
        // Repeats are not forwarded: reports 10, 10, 11 reach the status callback as 10 and 11.
        // Because otaPercent starts at 0, a first report of 0 is not forwarded either.
        if (otaPercent == percent) {
            return;
        }
        otaPercent = percent;

        if (otaStatusCallback != null) {
            otaStatusCallback.onOtaPercentUpdate(percent);
        }
    }


    /**
     * 通知 OTA 进入准备就绪状态
     */
    public void notifyOtaReady(int packageLen) {
        // The value logged as a version is the package length; setOtaCallbacks passes -1.
        L.d(LOG_TAG, "onOtaReady version:" + packageLen);
        if (otaStatusCallback != null) {
            otaStatusCallback.onOtaReady(packageLen);
        }
    }

    /**
     * 通知 OTA 成功
     */
    public void notifyOtaSuccess(int otaType) {
        // Cancelling first means a timer firing later cannot turn a success into an error.
        handler.removeMessages(MSG_OTA_STEP_TIMEOUT);
        L.d(LOG_TAG, "onOtaSuccess: ");
        if (otaStatusCallback != null) {
            otaStatusCallback.onOtaSuccess(otaType);
        }
    }

    /**
     * 通知 OTA 传输错误
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    public void notifyOtaError(int code, String msg) {
        L.e(LOG_TAG, "onOtaError() called with: code = [" + code + "], msg = [" + msg + "]");
        // Clears the step timer so one error is not followed by a timeout error; when reached from
        // handleMessage the timer has already fired.
        handler.removeMessages(MSG_OTA_STEP_TIMEOUT);
        if (otaStatusCallback != null) {
            otaStatusCallback.onOtaError(code, msg);
        }
    }

    /**
     * Last percent forwarded by notifyOtaPercent, used only to drop repeats.
     */
    public int otaPercent = 0;
}
