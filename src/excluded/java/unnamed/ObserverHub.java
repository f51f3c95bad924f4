/*
 * Implements three observer hubs in one class, with kind choosing how the shared untyped fields
 * are read. Kind 0 keeps account observers and keeps its bridge registered with an
 * AccountObserverRegistry only while its list is non-empty. Kind 1 does the same for item
 * listeners, using a SchedulerCallback on a Scheduler. Kind 2 delegates to an ObserverGroup in
 * source and replays the FetchResult held in bridge to each new observer. The no-argument
 * constructor assigns no fields, so source, sink, observers and bridge must be set before kind 2
 * or notifyResult is used.
 */
package unnamed;

public final class ObserverHub implements Observable2 {
    public final byte kind;
    public Object source;
    public Object sink;
    public Object observers;
    public Object bridge;

    public ObserverHub(AccountObserverRegistry observerList, ServiceLocator userHandle) {
        // Kind 0 layout: source is the registry, observers is the list, and bridge is an
        // AccountListenerBridge linked back to this hub.
        kind = 0;
        this.source = observerList;
        this.sink = userHandle;
        this.observers = new ItemList6();
        AccountListenerBridge bridge = new AccountListenerBridge((byte) 0);
        bridge.hub = this;
        Logger6.mark();
        this.bridge = bridge;
    }

    public ObserverHub(AppDataHelper params, Scheduler handler) {
        // Kind 1 layout: source is the listener list, bridge is the SchedulerCallback, observers
        // is the Scheduler, and sink is the visible rect from params.
        kind = 1;
        this.source = new ResumableList();
        SchedulerCallback callback = new SchedulerCallback();
        callback.hub = this;
        Logger6.mark();
        this.bridge = callback;
        this.sink = params.getVisibleRect();
        this.observers = handler;
    }

    public ObserverHub() {
        kind = 2;
    }

    @Override
    public final void addObserver(Object observer) {
        switch (kind) {
            case 0: {
                AccountObserver observer2 = (AccountObserver) observer;
                // Each hub registers its own bridge when its list goes from empty to non-empty.
                if (((ItemList6) this.observers).isEmpty()) {
                    AccountObserverRegistry registry = (AccountObserverRegistry) this.source;
                    registry.addListener((AccountListenerBridge) this.bridge);
                }
                ((ItemList6) this.observers).add(observer2);
                return;
            }

            case 1: {
                ItemListener traversingIterator = (ItemListener) observer;
                ItemList6 list = (ResumableList) this.source;
                // The Scheduler callback is added only on the change from empty to non-empty, so
                // it is registered at most once while listeners exist.
                if (list.isEmpty()) {
                    Scheduler handler = (Scheduler) this.observers;
                    handler.addCallback((SchedulerCallback) this.bridge);
                }
                list.add(traversingIterator);
                return;
            }

            default: {
                ResultObserver observer2 = (ResultObserver) observer;
                ObserverGroup session = (ObserverGroup) this.source;
                session.addObserver(observer2);
                FetchResult result = (FetchResult) this.bridge;
                // Once a result is stored, only the observer being added gets it, once. Observers
                // already in the group saw it when it was dispatched.
                if (result != null) {
                    observer2.onResult(result);
                }
            }
        }
    }

    public void notifyResult(FetchResult param) {
        TaskQueue mainThreadExecutor = (TaskQueue) this.sink;
        // When the queue is ready, the result goes straight to the group in a CallbackDispatcher9;
        // otherwise the DispatchTask6 held in observers is enqueued.
        if (mainThreadExecutor.isReady()) {
            ObserverGroup session = (ObserverGroup) this.source;
            CallbackDispatcher9 dispatcher9 = new CallbackDispatcher9((byte) 23);
            dispatcher9.result = param;
            Logger6.mark();
            session.dispatch(dispatcher9);
            return;
        }
        mainThreadExecutor.enqueue((DispatchTask6) this.observers);
    }

    public void removeFromList(ItemListener iHost) {
        ItemList6 list = (ResumableList) this.source;
        list.remove(iHost);
        // Removing from a list that is already empty still calls removeCallback.
        if (list.isEmpty()) {
            Scheduler impl = (Scheduler) this.observers;
            impl.removeCallback((SchedulerCallback) this.bridge);
        }
    }

    @Override
    public final void removeObserver(Object observer) {
        switch (kind) {
            case 0: {
                AccountObserver observer2 = (AccountObserver) observer;
                // The bridge is unregistered only when this hub's list becomes empty.
                boolean wasEmpty = ((ItemList6) this.observers).isEmpty();
                ((ItemList6) this.observers).remove(observer2);
                // Checking wasEmpty first means that removing from an empty list does not call
                // removeListener a second time.
                if (!wasEmpty && ((ItemList6) this.observers).isEmpty()) {
                    AccountObserverRegistry registry = (AccountObserverRegistry) this.source;
                    registry.removeListener((AccountListenerBridge) this.bridge);
                }
                break;
            }

            case 1: {
                ItemListener listener = (ItemListener) observer;
                removeFromList(listener);
                break;
            }

            default: {
                ResultObserver observer3 = (ResultObserver) observer;
                ObserverGroup session = (ObserverGroup) this.source;
                // Removal only leaves the group; the stored result stays for later observers.
                session.removeObserver(observer3);
            }
        }
    }
}
