/*
 * Holds the current device state and notifies subscribed listeners with its key when the state
 * changes. subscribe, setState, notification and unsubscribe are synchronized on the instance. The
 * constructor registers an init listener with the metrica initializer.
 */
package unnamed;

import java.util.Objects;

public final class StateStore2 {

    public final HandlerHolder store;
    public final NetworkChangeListener clock;
    public final TaskScheduler scheduler;
    public final ItemList6 listeners = new ItemList6();
    public DeviceState pendingState;
    public DeviceState currentState;

    public StateStore2(MetricaInitializer metricaInitializer, HandlerHolder handlerHolder, NetworkChangeListener networkChangeListener, TaskScheduler taskScheduler) {
        this.store = handlerHolder;
        this.clock = networkChangeListener;
        this.scheduler = taskScheduler;
        InitListener initListener = new InitListener((byte) 0);
        initListener.owner = this;
        Logger8.mark();
        metricaInitializer.whenInitialized(initListener);
    }

    /**
     * A new listener receives the current key at once, unless no key is known, so it does not have
     * to wait for the next change.
     */
    public final synchronized void subscribe(StateKeyListener listener) {
        this.listeners.add(listener);
        String key = getCurrentKey();
        if (key != null) {
            listener.onKeyChanged(key);
        }
    }

    public final synchronized void setState(DeviceState state) {
        // An equal state is ignored, so listeners hear only real changes.
        if (Objects.equals(this.currentState, state)) {
            return;
        }

        this.currentState = state;

        String str = this.currentState.key;

        // Listeners get the current state's key even while a pendingState is set, unlike
        // getCurrentKey.
        notifyListeners(this.currentState.key);
    }

    public final String getCurrentKey() {
        synchronized (this) {
            DeviceState state = this.pendingState;
            // pendingState's key wins when it is set; otherwise currentState's key is returned, or
            // null when neither state exists.
            return state == null ? this.currentState != null ? this.currentState.key : null : state.key;
        }
    }

    public final synchronized void notifyListeners(String str) {
        ItemList6 itemList6 = this.listeners;
        itemList6.getClass();
        ItemIterator itemIterator = new ItemIterator(itemList6);
        while (itemIterator.hasNext()) {
            ((StateKeyListener) itemIterator.next()).onKeyChanged(str);
        }
    }

    public final synchronized void unsubscribe(StateKeyListener listener) {
        this.listeners.remove(listener);
    }
}
