/*
 * Both add and remove only pass the observer to Strings.validate. No observer is stored.
 */
package unnamed;

public final class ObserverRegistry6 implements Observable2 {
    @Override
    public final void addObserver(Object observer) {
        Strings.validate(observer);
    }

    @Override
    public final void removeObserver(Object observer) {
        Strings.validate(observer);
    }
}
