/*
 * Tracks TabListener registrations by wrapping each listener in a TypedObserver kept in pending.
 * The dispatcher sees only the wrapper, and unregister finds it again by listener.
 */
package unnamed;

import java.util.HashMap;

public final class RequestTracker {
    public HashMap pending;
    public TabObserverRegistry dispatcher;

    /**
     * A second call with the same listener is ignored, along with its vertical flag.
     */
    public final void register(TabListener consumer, boolean vertical) {
        HashMap consumerMap = this.pending;
        // If already registered, return
        if (consumerMap.containsKey(consumer)) {
            return;
        }

        TypedObserver canceledObserver = new TypedObserver((byte) 17, consumer);
        consumerMap.put(consumer, canceledObserver);
        this.dispatcher.addObserver(canceledObserver, vertical);
    }

    public final void unregister(TabListener consumer) {
        // Removing a listener that was never registered does nothing.
        TabObserver3 tabObserver3 = (TabObserver3) this.pending.remove(consumer);
        if (tabObserver3 == null) {
            return;
        }

        dispatcher.removeObserver(tabObserver3);
    }
}
