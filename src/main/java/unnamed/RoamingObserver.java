/*
 * Forwards roaming changes: a stores the flag on observer, then notifies that monitor's observers;
 * observer must be set first.
 */
package unnamed;

import org.chromium.net.RoamingStateObserver;

public final class RoamingObserver implements RoamingStateObserver {

    public NetworkStateMonitor observer;

    @Override
    public final void a(boolean roaming) {
        NetworkStateMonitor observer = this.observer;
        observer.roaming = roaming;
        observer.notifyObservers();
    }
}
