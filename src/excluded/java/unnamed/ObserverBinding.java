/*
 * Ties a StateObserver to an observable. attach registers the observer and at once pushes the
 * observable's current value, with a null previous state, and detach unregisters it. resolveState
 * yields the lazily provided theme only while config is enabled and ready is set, and otherwise
 * null.
 */
package unnamed;

public final class ObserverBinding extends ObservedState {
    public StateObserver observer;
    public boolean ready;
    public LazyValue valueProvider;
    public ProfileHolder3 config;
    public ClickListener6 observable;

    @Override
    public final ThemeHolder resolveState() {
        if (this.config.enabled && this.ready) {
            return (ThemeHolder) this.valueProvider.get();
        }
        return null;
    }

    @Override
    public final void attach() {
        this.observable.addObserver(this.observer);
        StateObserver observer = this.observer;
        ClickListener6 observable = this.observable;
        observer.applyState(null, observable.currentValue);
    }

    @Override
    public final void detach() {
        this.observable.removeObserver(this.observer);
    }

    public ObserverBinding(StateOwner owner) {
        super(owner);
    }
}
