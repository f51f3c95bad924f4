/*
 * Read-only delegated property that lazily turns stateSource into a lifecycle-bound state holder
 * and returns its current value. The first read registers this object on the provided lifecycle,
 * and onDestroy undoes that. Both lifecycleProvider and stateSource must be set before the first
 * read.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.properties.ReadOnlyProperty;

public final class LifecycleStateProperty implements ReadOnlyProperty, CancellableSubscription {
    public Function0 lifecycleProvider;
    public Flow2 stateSource;
    public LifecycleStateHolder stateFlow;

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Dropping the cached holder makes the next getValue call subscribe again on a fresh
        // lifecycle.
        this.stateFlow = null;
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        LifecycleStateHolder existing = stateFlow;
        if (existing == null) {
            Lifecycle lifecycle = (Lifecycle) lifecycleProvider.invoke();
            lifecycle.addObserver(this);
            Flow2 source = stateSource;
            // Upstream values are collected only while the lifecycle is at least STARTED, and the
            // holder is cached for later reads.
            existing = CoroutineLauncher.stateIn(
                    androidx.lifecycle.FlowExtKt.flowWithLifecycle(source, lifecycle, Lifecycle.State.STARTED),
                    Checks.lifecycleOf(lifecycle),
                    SharingPolicies.defaultPolicy,
                    new StateCollector(source, null, (byte) 0));
            stateFlow = existing;
        }
        return existing.state.getValue();
    }
}
