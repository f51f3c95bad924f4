// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.download.internal;

public final class BatteryStatusListenerAndroid {
    /** The battery level in percent; 100 when it can't be read. */
    public static int getBatteryPercentage() {
        return 100;
    }
}
