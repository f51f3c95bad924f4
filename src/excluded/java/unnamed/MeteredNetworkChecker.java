/*
 * Decides whether a transfer may go ahead when an unmetered network may be required, using a
 * network status level and the active network's metered flag from ConnectivityManager.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class MeteredNetworkChecker {
    public NetworkStatus networkInfo;
    public RequestBuilder3 connectivity;

    /**
     * Without the requirement the answer is true. With it, an unknown metered state (null, from a
     * missing manager or a SecurityException) counts as not allowed, because only Boolean.FALSE
     * passes.
     */
    public final boolean isMeteredAllowed(boolean requireUnmetered) {
        if (!requireUnmetered) {
            return true;
        }

        if (CommonUtils5.subtractNonZero(this.networkInfo.getLevel(), 6) < 0) {
            return false;
        }

        return Boolean.FALSE.equals(this.isMetered());
    }

    public final Boolean isMetered() {
        RequestBuilder3 manager = this.connectivity;
        if (manager == null) {
            return null;
        }

        try {
            return ((ConnectivityManager)manager.delegate).isActiveNetworkMetered();
        } catch (SecurityException e) {
            return null;
        }
    }
}
