/*
 * Makes an androidx Lifecycle usable as an Observable2 by forwarding add and remove to registry.
 * Each observer is cast to LifecycleObserver, so any other type throws ClassCastException.
 */
package unnamed;

public final class LifecycleObserverAdapter2 implements Observable2
{
    public ComponentLambdaFactory owner;

    public androidx.lifecycle.Lifecycle registry;

    @Override
    public final void addObserver(Object observer) { registry.addObserver((androidx.lifecycle.LifecycleObserver) observer); }

    @Override
    public final void removeObserver(Object observer) { registry.removeObserver((androidx.lifecycle.LifecycleObserver) observer); }
}
