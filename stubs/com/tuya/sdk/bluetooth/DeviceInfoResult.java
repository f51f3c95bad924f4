// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): a device's info.
package com.tuya.sdk.bluetooth;

public class DeviceInfoResult {
    public String deviceVersion;
    public String protocolVersion;
    public int flag;
    public boolean isBind;
    public String newAuthKey;
    public String hardwareVersion;
    public String authKey;
    public String devId;
    public String mcuVersion;
    public String mcuHardVersion;
}
