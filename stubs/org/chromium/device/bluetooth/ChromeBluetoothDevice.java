// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.device.bluetooth;

import java.util.HashMap;

public class ChromeBluetoothDevice {
    /** The characteristics by their wrappers. */
    public final HashMap f = new HashMap();
}
