// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.net;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

/** Watches the device's networks through the connectivity callbacks it holds. */
public class NetworkChangeNotifierAutoDetect {
    public ConnectivityManager.NetworkCallback f = new ConnectivityManager.NetworkCallback();
    public ConnectivityManager.NetworkCallback h = new ConnectivityManager.NetworkCallback();
    public NetworkRequest i = new NetworkRequest.Builder().build();

    /** The networks that the delegate knows, less the one to ignore. */
    public static Network[] c(Object delegate, Network ignore) {
        return new Network[0];
    }
}
