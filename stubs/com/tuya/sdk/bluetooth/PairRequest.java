// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): asks a device to pair.
package com.tuya.sdk.bluetooth;

public class PairRequest {
    public String uuid;
    public String secretKey;
    public String authKey;
}
