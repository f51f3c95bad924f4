// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; reads the active network's downstream bandwidth.
package io.appmetrica.analytics.networkquality.impl;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class t {
    public final ConnectivityManager manager;

    public t(ConnectivityManager manager) {
        this.manager = manager;
    }

    public Object sample() {
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return caps == null ? 0 : caps.getLinkDownstreamBandwidthKbps();
    }
}
