/*
 * Implements the lifecycle callback as a no-op, so every lifecycle change passed to it is ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverImpl implements LifecycleObserverHost {
    @Override
    public final void onLifecycleChanged(Lifecycle lifecycle) {}
}
