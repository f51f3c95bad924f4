// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.net;

import android.net.Network;

public class NetworkChangeNotifierAutoDetect {
    /** The networks that the delegate knows, less the one to ignore. */
    public static Network[] c(Object delegate, Network ignore) {
        return new Network[0];
    }
}
