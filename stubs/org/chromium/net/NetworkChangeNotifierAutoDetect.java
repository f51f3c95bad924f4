// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

/** Watches the device's networks: the connectivity callbacks and the broadcast of changes. */
public class NetworkChangeNotifierAutoDetect extends BroadcastReceiver {
    /** The handler that it runs on. */
    public Handler b = new Handler(Looper.getMainLooper());
    public final IntentFilter c = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    public Object d;
    public ConnectivityManager.NetworkCallback f = new ConnectivityManager.NetworkCallback();
    /** Its delegate. */
    public Object g;
    public ConnectivityManager.NetworkCallback h = new ConnectivityManager.NetworkCallback();
    public NetworkRequest i = new NetworkRequest.Builder().build();
    /** Whether it is registered. */
    public boolean j;
    /** Whether the broadcast receiver is registered. */
    public boolean l;
    /** Whether a change is signalled on registering. */
    public boolean m;
    /** Whether the network callback is registered. */
    public boolean n;
    /** How many times a change was signalled. */
    public int signals;

    /** The networks that the delegate knows, less the one to ignore. */
    public static Network[] c(Object delegate, Network ignore) {
        return new Network[0];
    }

    /** Signals a change of the connection. */
    public void a() {
        signals++;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (j) {
            a();
        }
    }
}
