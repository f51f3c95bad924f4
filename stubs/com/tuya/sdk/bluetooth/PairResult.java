// Stand-in for the Tuya smart SDK (com.tuya, a Bluetooth device SDK; not served): the result of pairing.
package com.tuya.sdk.bluetooth;

public class PairResult {
}
