package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * A component that observes a lifecycle and is released after it is removed from it; one that
 * holds nothing has nothing to release.
 */
public interface ReleasableComponent extends LifecycleObserver {
    default void release() {
    }
}
