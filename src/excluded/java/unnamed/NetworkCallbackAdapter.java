/*
 * One ConnectivityManager network callback whose behavior is picked by kind, with state and
 * callback cast to different types per kind. Kind 0 asks a NetworkMonitor's factory for a network
 * on availability, capability, link and loss events and passes it to a Function1. Kind 1 tracks
 * networks in a LinkedHashSet and may launch a NetworkAvailableTask. Kind 2 binds the process to
 * an available network and resumes a waiting ChildJobDelegate with true, or unregisters itself and
 * unbinds on loss or unavailability.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    /**
     * Selects the branch in every override. The no-argument constructor gives kind 0 and leaves
     * state and callback null, so both must be set before the system delivers any event.
     */
    public final byte kind;
    public Object state;
    public Object callback;


    public NetworkCallbackAdapter() {
        super();
        this.kind = (byte) 0;
    }

    public NetworkCallbackAdapter(Object state, Object callback, byte kind) {
        super();
        this.state = state;
        this.callback = callback;
        this.kind = kind;
    }


    @Override
    public final void onAvailable(Network network) {
        switch (this.kind) {
            case 0: {
                CopyOnWriteArrayList listeners = Logs.listeners;
                Function1 onNetwork = (Function1) this.callback;
                NetworkMonitor monitor = (NetworkMonitor) state;
                NetworkCallbackFactory networkProvider = (NetworkCallbackFactory) monitor.factory.getValue();
                // Each kind-0 event requests a fixed network type from the factory: mobile on
                // availability, one matched to the new capabilities on capability change, VPN on
                // link change and Wi-Fi on loss. The Network argument itself is not passed on.
                onNetwork.invoke(networkProvider.getMobileNetwork());
                return;
            }
            case 1: {
                LinkedHashSet networks = (LinkedHashSet) state;
                // remove returns false when the network was not in the set, and only then is a
                // NetworkAvailableTask passed to Coroutines.launch. A network that was already present is
                // removed and nothing else happens.
                if (!networks.remove(network)) {
                    Lambda4 owner = (Lambda4) this.callback;
                    Coroutines.launch((kotlinx.coroutines.CoroutineScope) owner.scope, null, null, new NetworkAvailableTask(owner, null, (byte) 20), 3);
                }
                return;
            }
            default: {
                // For kind 2 and any higher kind, the process is bound to the newly available
                // network. A SecurityException from that bind is swallowed, so the waiting
                // delegate is still resumed with true.
                BackKeyListener2 holder = (BackKeyListener2) state;
                try {
                    ((ConnectivityManager) holder.service).bindProcessToNetwork(network);
                } catch (SecurityException e) {
                }
                ((ChildJobDelegate) this.callback).resumeWith(Boolean.TRUE);
                return;
            }
        }
    }


    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 0: {
                CopyOnWriteArrayList listeners = Logs.listeners;
                Function1 onNetwork = (Function1) this.callback;
                NetworkCallbackFactory networkProvider = (NetworkCallbackFactory) ((NetworkMonitor) state).factory.getValue();
                onNetwork.invoke(networkProvider.getNetworkFor(networkCapabilities));
                return;
            }
            default: {
                // Kinds other than 0 keep the platform's default handling.
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
            }
        }
    }


    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        switch (this.kind) {
            case 0: {
                CopyOnWriteArrayList listeners = Logs.listeners;
                Function1 onNetwork = (Function1) this.callback;
                NetworkCallbackFactory networkProvider = (NetworkCallbackFactory) ((NetworkMonitor) state).factory.getValue();
                onNetwork.invoke(networkProvider.getVpnNetwork());
                return;
            }
            default: {
                // Kinds other than 0 keep the platform's default handling.
                super.onLinkPropertiesChanged(network, linkProperties);
                return;
            }
        }
    }


    @Override
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0: {
                CopyOnWriteArrayList listeners = Logs.listeners;
                Function1 onNetwork = (Function1) this.callback;
                NetworkMonitor monitor = (NetworkMonitor) state;
                NetworkCallbackFactory networkProvider = (NetworkCallbackFactory) monitor.factory.getValue();
                onNetwork.invoke(networkProvider.getWifiNetwork());
                return;
            }
            case 1: {
                LinkedHashSet networks = (LinkedHashSet) state;
                // Removing a lost network means its next onAvailable finds it absent and launches
                // a task again.
                networks.remove(network);
                return;
            }
            default: {
                // Kind 2 detaches on loss. It unregisters itself and logs any failure, then binds
                // the process to null to undo the earlier bind. The unbind runs even when
                // unregistering threw.
                BackKeyListener2 holder = (BackKeyListener2) state;
                ConnectivityManager connectivityManager = (ConnectivityManager) holder.service;
                try {
                    connectivityManager.unregisterNetworkCallback(this);
                } catch (Throwable throwable) {
                    Log.e("ConnectivityManager", "unregisterNetworkCallback", throwable);
                }
                try {
                    connectivityManager.bindProcessToNetwork(null);
                } catch (SecurityException e) {
                }
                return;
            }
        }
    }


    @Override
    public void onUnavailable() {
        switch (this.kind) {
            // Only kind 2 handles unavailability. It does the same cleanup as onLost, then resumes
            // the waiting delegate with false, which pairs with the true sent from onAvailable.
            case 2: {
                BackKeyListener2 holder = (BackKeyListener2) state;
                ConnectivityManager connectivityManager = (ConnectivityManager) holder.service;
                try {
                    connectivityManager.unregisterNetworkCallback(this);
                } catch (Throwable throwable) {
                    Log.e("ConnectivityManager", "unregisterNetworkCallback", throwable);
                }
                try {
                    connectivityManager.bindProcessToNetwork(null);
                } catch (SecurityException e) {
                }
                ((ChildJobDelegate) this.callback).resumeWith(Boolean.FALSE);
                return;
            }
            default: {
                // Kinds 0 and 1 fall back to the platform method.
                super.onUnavailable();
                return;
            }
        }
    }
}
