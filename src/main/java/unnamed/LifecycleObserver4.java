package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * A lifecycle observer whose callbacks all default to doing nothing; implementers override the
 * lifecycle events they need.
 */
public interface LifecycleObserver4 extends DefaultLifecycleObserver {
}
