/*
 * Returns network handles for the default, mobile, Wi-Fi and VPN networks, or for given
 * capabilities.
 */
package unnamed;

import android.net.NetworkCapabilities;

public interface NetworkCallbackFactory {
    NetworkHandle getDefaultNetwork();

    NetworkHandle getMobileNetwork();

    NetworkHandle getNetworkFor(NetworkCapabilities capabilities);

    NetworkHandle getWifiNetwork();

    NetworkHandle getVpnNetwork();
}
