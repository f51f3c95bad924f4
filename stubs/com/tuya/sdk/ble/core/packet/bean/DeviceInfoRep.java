// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): the device info a device answers with.
package com.tuya.sdk.ble.core.packet.bean;

public class DeviceInfoRep {
    public String authKey;
    public String devId;
    public String deviceVersion;
    public int flag;
    public String hardwareVersion;
    public boolean isBind;
    public String mcuHardVersion;
    public String mcuVersion;
    public String newAuthKey;
    public String protocolVersion;
    public String srand;
}
