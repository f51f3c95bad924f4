/*
 * Adapts a RunnableObservable to the untyped Observable2 interface, casting each observer to
 * Runnable before forwarding add and remove.
 */
package unnamed;

public final class ObserverAdapter3 implements Observable2 {

    public final RunnableObservable delegate;

    public ObserverAdapter3(RunnableObservable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addObserver(Object observer) {
        // A non-Runnable observer fails here with ClassCastException before it reaches the
        // delegate.
        Runnable observer2 = (Runnable) observer;
        delegate.addObserver(observer2);
    }

    @Override
    public final void removeObserver(Object observer) {
        Runnable observer2 = (Runnable) observer;
        delegate.removeObserver(observer2);
    }
}
