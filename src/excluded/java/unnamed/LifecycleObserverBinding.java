package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Keeps a kind 11 CallbackLambda registered with a LifecycleHook while the lifecycle lasts. The
 * constructor adds it, and onDestroy removes it after the superclass handles the event.
 */
public final class LifecycleObserverBinding extends LifecycleBoundController {
    public final CallbackLambda observer;
    public final LifecycleHook otherRegistry;
    public final LifecycleHook registry;

    public LifecycleObserverBinding(Lifecycle lifecycle, LifecycleHook lifecycleHook, LifecycleHook lifecycleHook2) {
        super(lifecycleHook, lifecycle);
        this.registry = lifecycleHook;
        this.otherRegistry = lifecycleHook2;
        // The observer gets this instance as receiver and is kept in a final field, so onDestroy
        // removes the very object that was added.
        CallbackLambda callbackLambda = new CallbackLambda((byte) 11);
        callbackLambda.receiver = this;
        LambdaHooks.afterCreate();
        this.observer = callbackLambda;
        lifecycleHook.addListener(this.observer);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        super.onDestroy(lifecycleOwner);
        // The superclass runs first, then the observer added in the constructor is removed from
        // registry.
        this.registry.removeListener(this.observer);
    }
}
