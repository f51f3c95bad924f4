/*
 * Ties a ScopeRegistry and an ObserverHolder to one binder: the constructor registers a
 * ScopeCallback with the registry and adds a code-3 ScopeAction to the holder, both pointing back
 * at this binder.
 */
package unnamed;

public final class ScopeBinder implements LifecycleCallbacks {
    public final ObserverHolder observer;
    public final SchedulerHandle lifecycle;
    public ScopeState state;

    public ScopeBinder(ScopeRegistry observer, ObserverHolder lifecycleOwner, SchedulerHandle context) {
        this.observer = lifecycleOwner;
        this.lifecycle = context;
        // State is IDLE before either callback is registered.
        this.state = ScopeState.IDLE;
        ScopeCallback callback = new ScopeCallback();
        callback.owner = this;
        Logger6.ensureInitialized();
        observer.register(callback);
        ScopeAction action = new ScopeAction((byte) 3);
        action.target = this;
        Logger6.ensureInitialized();
        lifecycleOwner.addListener(action);
    }
}
