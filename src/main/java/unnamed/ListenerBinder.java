/*
 * Subscribes or unsubscribes a ListenableModel depending on whether binding is enabled and the
 * model's state is HAS_LISTENERS. lastAttached remembers the last decision, so a repeated bind
 * with the same outcome makes no call. A null model is ignored.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ListenerBinder {
    public Boolean lastAttached;
    public androidx.lifecycle.MediatorLiveData observer;
    public volatile ListenableModel source;
    public boolean enabled;
    public boolean forceRefresh;

    public final void bind(@Nullable ListenableModel model) {
        boolean shouldAttach;

        if (model != null) {
            shouldAttach = this.enabled && model.getStateHolder().getState() == ListenerState.HAS_LISTENERS;
            // lastAttached starts as null, so the first bind always subscribes or unsubscribes.
            if (!Boolean.valueOf(shouldAttach).equals(this.lastAttached)) {
                this.lastAttached = Boolean.valueOf(shouldAttach);
                if (shouldAttach) {
                    model.subscribe();
                } else {
                    model.unsubscribe();
                }
            }

            // refresh runs when binding is enabled but not attached, or whenever forceRefresh is
            // set.
            if (this.enabled && !shouldAttach || this.forceRefresh) {
                model.refresh();
            }
        }
    }

}
