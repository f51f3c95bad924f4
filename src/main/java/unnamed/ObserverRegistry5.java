/*
 * Passes observer adds and removes to an ItemList6 after casting each to Observer2, so other types
 * throw ClassCastException.
 */
package unnamed;

public final class ObserverRegistry5 implements Observable2 {
    public ItemList6 observers;

    @Override
    public final void addObserver(Object observer) {
        this.observers.add((Observer2) observer);
    }

    @Override
    public final void removeObserver(Object observer) {
        this.observers.remove((Observer2) observer);
    }
}
