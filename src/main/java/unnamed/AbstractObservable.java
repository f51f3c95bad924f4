/*
 * Keeps an ordered listener list without duplicates and forwards four events to it. Each event
 * passes this object, the current state and isRepeating. setState stores the new state before
 * notifying. notifyDetached notifies first and then clears the state. listenerCount bounds every
 * loop.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbstractObservable implements DataSource3 {
    public final boolean isRepeating;
    public StreamSource2 state;

    public int listenerCount;
    public final ArrayList listeners;

    public AbstractObservable(boolean isRepeating) {
        this.isRepeating = isRepeating;
        this.listeners = new ArrayList<>(1);
    }

    @Override
    public final void addTransferListener(ItemEventListener listener) {
        ArrayList list = this.listeners;
        if (!list.contains(listener)) {
            list.add(listener);
            // Increments only when a listener is actually added, so the count matches the list as
            // long as nothing is removed.
            this.listenerCount++;
        }
    }

    public final void notifyStateChanged(int id) {
        StreamSource2 type = this.state;
        int i = androidx.media3.common.util.Util.SDK_INT;
        for (int index = 0; index < this.listenerCount; index++) {
            ((ItemEventListener) this.listeners.get(index)).onObservableEvent(this, type, this.isRepeating, id);
        }
    }

    public final void notifyDetached() {
        StreamSource2 type = this.state;
        int i = androidx.media3.common.util.Util.SDK_INT;
        for (int index = 0; index < this.listenerCount; index++) {
            ((ItemEventListener) this.listeners.get(index)).onEntryShown(this, type, this.isRepeating);
        }
        // Cleared only after listeners are notified, so they still receive the old state.
        this.state = null;
    }

    public final void notifyUpdated(StreamSource2 type) {
        for (int index = 0; index < this.listenerCount; index++) {
            ((ItemEventListener) this.listeners.get(index)).onEntryUpdated(this, type, this.isRepeating);
        }
    }

    public final void setState(StreamSource2 type) {
        this.state = type;
        for (int index = 0; index < this.listenerCount; index++) {
            ((ItemEventListener) this.listeners.get(index)).onEntryBound(this, type, this.isRepeating);
        }
    }
}
