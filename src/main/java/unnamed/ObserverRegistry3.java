/*
 * Base observable that keeps its listeners in an ItemList6. The generic add and remove calls cast
 * their argument to Cancellable2, so any other type throws. notifyListeners walks an ItemIterator
 * over the list and calls onNotified on each listener in turn.
 */
package unnamed;

public abstract class ObserverRegistry3 implements Observable2 {
    public final ItemList6 observers = new ItemList6();

    @Override
    public final void addObserver(Object observer) {
        this.addListener((Cancellable2)observer);
    }

    public final void addListener(Cancellable2 listener) {
        this.observers.add(listener);
    }

    public final void notifyListeners() {
        ItemIterator iterator = new ItemIterator(this.observers);
        while (iterator.hasNext()) {
            ((Cancellable2)iterator.next()).onNotified();
        }
    }

    public final void removeListener(Cancellable2 listener) {
        this.observers.remove(listener);
    }

    @Override
    public final void removeObserver(Object observer) {
        this.removeListener((Cancellable2)observer);
    }
}
