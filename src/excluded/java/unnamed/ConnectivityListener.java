/*
 * Holds one registered connectivity listener and unregisters it, with kind choosing between two
 * registration styles. For kind 0 the context unregisters a ConnectivityReceiver. For any other
 * kind the ConnectivityManager in manager drops a NetworkCallbackAdapter. The untyped fields hold
 * different types for each kind, so they must be filled to match kind before getListener or
 * unregister runs.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityListener {
    public Object callback;
    public Object manager;
    public Object context;
    public final byte kind;

    public ConnectivityListener(byte kind) {
        this.kind = kind;
    }

    public final NetworkMonitor getListener() {
        switch (kind) {
            case 0:
                return (ConnectivityReceiver) manager;
            default:
                return (NetworkCallbackMonitor) context;
        }
    }

    public final void unregister() {
        switch (kind) {
            case 0:
                {
                    Context context = (Context) this.context;
                    ConnectivityReceiver callback = (ConnectivityReceiver) this.callback;
                    try {
                        context.unregisterReceiver(callback);
                    } catch (Exception e) {
                        // An exception from unregisterReceiver is logged at level 5 and swallowed,
                        // not propagated to the caller.
                        Logs.log(5, null, e, "Failed to unregister connectivity receiver");
                    }
                    return;
                }
            default:
                ((ConnectivityManager) manager).unregisterNetworkCallback((NetworkCallbackAdapter) this.callback);
                return;
        }
    }
}
