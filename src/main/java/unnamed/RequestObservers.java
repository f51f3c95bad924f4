/*
 * Collects listeners for a single finish event. Before notifyAllFinished, added listeners are
 * stored. The first notifyAllFinished calls each stored listener once and clears the list, and any
 * later call does nothing. A listener added after finishing is called at once and is not stored.
 */
package unnamed;

import java.util.Iterator;

public final class RequestObservers implements ObservableSource {
    public ResumableList observers;
    public boolean finished;

    @Override // unnamed.ObservableSource
    public final void addObserver(Object obj) {
        addOrNotifyFinished((RequestFinishedListener) obj);
    }

    public final void addOrNotifyFinished(RequestFinishedListener requestFinishedListener) {
        if (this.finished) {
            requestFinishedListener.onRequestFinished();
            return;
        }
        this.observers.add(requestFinishedListener);
    }

    public final void notifyAllFinished() {
        ResumableList observers = this.observers;
        // Repeat calls return here, so no listener is notified twice.
        if (this.finished) {
            return;
        }
        // Set before the loop, so a listener added during notification is called at once instead
        // of joining the list being iterated.
        this.finished = true;
        Iterator iterator = observers.iterator();
        while (true) {
            ItemIterator listIterator = (ItemIterator) iterator;
            if (!listIterator.hasNext()) {
                break;
            }
            ((RequestFinishedListener) listIterator.next()).onRequestFinished();
        }
        observers.clear();
    }

    @Override // unnamed.ObservableSource
    public final void removeObserver(Object obj) {
        RequestFinishedListener requestFinishedListener = (RequestFinishedListener) obj;
        this.observers.remove(requestFinishedListener);
    }
}
