/*
 * Connects an EventSink to an EventSource. When the source is inactive, the sink is completed at
 * once. Otherwise the sink is queued in the pending list and a dispatcher owned by this object is
 * hooked into the source.
 */
package unnamed;

public final class DisposableSubscriber implements EventSubscriber {
    public TabEventDispatcher2 disposableSubscriber;
    public ItemList6 pendingEventsAdapter;
    public EventSource subscribable;

    @Override
    public final void setupSubscription(EventSink subscriber) {
        EventSource subscribable = this.subscribable;
        if (subscribable.inactive) {
            subscriber.onComplete();
            return;
        }
        this.pendingEventsAdapter.add(subscriber);
        TabEventDispatcher2 dispatcher = new TabEventDispatcher2((byte) 13);
        dispatcher.owner = this;
        Logger6.ensureInitialized();
        this.disposableSubscriber = dispatcher;
        // The dispatcher is stored before it is hooked, so it is already reachable through this
        // object if the hook delivers events right away.
        subscribable.hookEvent(dispatcher, true);
    }
}
