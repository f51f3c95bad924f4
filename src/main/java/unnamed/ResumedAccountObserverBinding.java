/*
 * Ties an account observer to a lifecycle. The target is added to the registry from holder's
 * provider on resume and removed on pause, so it listens only while resumed; destroy does nothing.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class ResumedAccountObserverBinding implements LifecycleObserver4 {
    public TrackerHolder holder;
    public AccountObserver target;

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        ((AccountObserverRegistry) holder.registryProvider.get()).removeObserver(target);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        ((AccountObserverRegistry) holder.registryProvider.get()).addObserver(target);
    }
}
