package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Observes a lifecycle that it is handed.
 */
public interface LifecycleObserverHost {
    void onLifecycleChanged(Lifecycle lifecycle);
}
