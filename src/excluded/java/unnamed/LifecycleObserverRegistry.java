/*
 * Keeps a set of observers and attaches one bridge to the current host only while the set is
 * non-empty. Adding an observer registers the bridge when the first one enters. Removing one
 * unregisters it when the last one leaves. Both do nothing while the state holder is not ready.
 */
package unnamed;

public final class LifecycleObserverRegistry implements Observable2 {
    public ActionHolder3 stateHolder;
    public ItemList6 observerSet;
    public LazyValue observerFactory;

    @Override
    public final void addObserver(Object obj2) {
        RegistryObserver lifecycleObserver = (RegistryObserver) obj2;
        ActionHolder3 stateHolder = this.stateHolder;
        if (!stateHolder.isReady()) {
            return;
        }

        ItemList6 observerSet = this.observerSet;
        if (observerSet.insert(lifecycleObserver)) {
            // A count of 1 after a successful insert means the set was empty before, so the bridge
            // is registered once however many observers follow.
            if (observerSet.count == 1) {
                ObserverHost observableAdapter = (ObserverHost) stateHolder.value;
                if (observableAdapter != null) {
                    observableAdapter.register((ObserverBridge) observerFactory.getValue());
                }
            }
        }
    }

    public final boolean hasNoActiveState() {
        ObserverHost adapter = (ObserverHost) stateHolder.value;
        // True when there is no host, as well as when the host is inactive.
        return adapter == null || !adapter.isActive();
    }

    @Override
    public final void removeObserver(Object obj2) {
        RegistryObserver lifecycleObserver = (RegistryObserver) obj2;
        ActionHolder3 stateHolder = this.stateHolder;
        if (!stateHolder.isReady()) {
            return;
        }

        ItemList6 observerSet = this.observerSet;
        if (observerSet.delete(lifecycleObserver)) {
            if (observerSet.isEmpty()) {
                ObserverHost observableAdapter = (ObserverHost) stateHolder.value;
                if (observableAdapter != null) {
                    observableAdapter.unregister((ObserverBridge) observerFactory.getValue());
                }
            }
        }
    }
}
