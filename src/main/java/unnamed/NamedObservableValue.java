/*
 * Named int state that tells observers about real changes only.
 */
package unnamed;

public final class NamedObservableValue extends Observable3 {
    public final String name;
    public volatile int state;

    public NamedObservableValue(String name, int i) {
        this.name = name;
        this.state = i;
    }

    @Override // unnamed.Observable3
    public final String getName() {
        return this.name;
    }

    public final void setState(int i) {
        // The compare and the set share one lock, so repeating the current value never notifies.
        // Observers are called after the lock is released. Readers rely on state being volatile.
        synchronized (this) {
            if (this.state == i) {
                return;
            }
            this.state = i;
        }
        notifyObservers(this);
    }
}
