// Stand-in for Oppo's voice wake-up proxy (device service).
package com.oplus.rom.service;

public class WakeupProxy {
    public boolean isInitialized() {
        return false;
    }
    public void setWakeupEnabled(boolean p0) {
    }
}
