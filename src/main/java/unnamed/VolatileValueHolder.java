/*
 * Keeps one value in a volatile field, so a write on one thread is visible to deliverTo on
 * another. deliverTo passes the latest value, which may be null.
 */
package unnamed;

public final class VolatileValueHolder extends ValueSource3 {
    public volatile Object value;

    @Override
    public final void setValue(Object newValue) {
        this.value = newValue;
    }

    @Override
    public final void deliverTo(ValueObserver observer) {
        observer.onValue(this.value);
    }
}
