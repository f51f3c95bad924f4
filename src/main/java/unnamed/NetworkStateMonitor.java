package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the network state that the platform reports, such as roaming, and tells its observers when
 * it changes.
 */
public final class NetworkStateMonitor {
    public boolean roaming;
    public final List<Runnable> observers = new ArrayList<>();

    public void notifyObservers() {
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }
}
