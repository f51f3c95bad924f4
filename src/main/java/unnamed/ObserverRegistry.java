/*
 * Both add and remove ignore a null observer; otherwise they only call Logger3.report and leave
 * the observers list unchanged.
 */
package unnamed;

public final class ObserverRegistry implements Observable2 {
    public final ItemList6 observers = new ItemList6();

    @Override
    public final void addObserver(Object observer) {
        if (observer == null) {
            return;
        }
        Logger3.report();
    }

    @Override
    public final void removeObserver(Object observer) {
        if (observer == null) {
            return;
        }
        Logger3.report();
    }
}
