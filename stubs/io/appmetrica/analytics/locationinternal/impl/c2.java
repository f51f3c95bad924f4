// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; reads Wi-Fi state.
package io.appmetrica.analytics.locationinternal.impl;

import android.net.wifi.WifiManager;

public final class c2 {
    private c2() {
    }

    public static Object a(WifiManager manager) {
        return manager.isWifiEnabled();
    }

    public static Object b(WifiManager manager) {
        return manager.getConnectionInfo();
    }

    public static Object c(WifiManager manager) {
        return manager.getScanResults();
    }
}
