/*
 * Implements Observable2 by passing each observer to Strings.ensure and then forwarding the add or
 * remove to an ObserverRegistry.
 */
package unnamed;

public final class ObserverDelegate implements Observable2 {
    public ObserverRegistry delegate;

    @Override
    public final void addObserver(Object obj) {
        Strings.ensure(obj);
        delegate.addObserver(null);
    }

    @Override
    public final void removeObserver(Object obj) {
        Strings.ensure(obj);
        delegate.removeObserver(null);
    }
}
