// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): the keys of a session with a device.
package com.tuya.sdk.bluetooth;

public class DeviceSession {
    public String uuid;
    public String secretKey;
    public String authKey;
    public String newAuthKey;
    public String deviceSrand;
    public String deviceAuthKey;
    public String srand;
    public String loginKey;
}
