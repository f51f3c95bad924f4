// Stand-in for Oppo's voice wake-up proxy (com.oplus.rom.service, a device service; not here): never initialized, it keeps the enabled flag it is given.
package com.oplus.rom.service;

public class WakeupProxy {
    private volatile boolean wakeupEnabled;

    public boolean isInitialized() {
        return false;
    }

    public void setWakeupEnabled(boolean enabled) {
        wakeupEnabled = enabled;
    }
}
