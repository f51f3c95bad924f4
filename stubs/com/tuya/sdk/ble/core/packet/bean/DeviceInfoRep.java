// Stand-in for the Tuya smart SDK (com.tuya): devices.
package com.tuya.sdk.ble.core.packet.bean;

public class DeviceInfoRep {
    public Object authKey;
    public Object devId;
    public Object deviceVersion;
    public Object flag;
    public Object hardwareVersion;
    public Object isBind;
    public Object mcuHardVersion;
    public Object mcuVersion;
    public Object newAuthKey;
    public Object protocolVersion;
    public Object srand;
}
