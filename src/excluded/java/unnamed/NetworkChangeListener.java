/*
 * Registers an observer with Chromium's NetworkChangeNotifier when constructed, then seeds its own
 * state from NetworkMonitor's current state, so it holds a value before the first change
 * notification arrives.
 */
package unnamed;

import org.chromium.net.NetworkChangeNotifier;

public final class NetworkChangeListener extends SchedulerConfig {
    public final NetworkMonitor networkMonitor;

    public NetworkChangeListener(NetworkMonitor networkMonitor) {
        this.networkMonitor = networkMonitor;
        NetworkChangeObserver callback = new NetworkChangeObserver();
        callback.owner = this;
        MemoryFence.storeStore();
        networkMonitor.getClass();
        NetworkChangeNotifier.a(callback);
        updateState(NetworkMonitor.getCurrentState());
    }
}
