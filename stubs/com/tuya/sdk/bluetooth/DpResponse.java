// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): one data point report of a device.
package com.tuya.sdk.bluetooth;

import com.tuya.sdk.ble.core.bean.BLEDpResponseBean;

public final class DpResponse {
    public final int type;
    public final int seq;
    public final BLEDpResponseBean data;

    public DpResponse(int type, int seq, BLEDpResponseBean data) {
        this.type = type;
        this.seq = seq;
        this.data = data;
    }
}
