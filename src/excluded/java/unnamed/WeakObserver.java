/*
 * Tracks the ObservableHosts this observer is registered with. Each host stores the observed value
 * only as a WeakReference, and the hosts themselves are kept in a weak-keyed set. Replacing a
 * value with an unequal one, or unobserving, posts the callback with the old value to the host's
 * handler.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public final class WeakObserver {
    public final Set weakHolders = Collections.newSetFromMap(new WeakHashMap());
    public final ObserverCallback callback;

    public WeakObserver(ObserverCallback observerCallback) {
        this.callback = observerCallback;
    }

    public final void observe(ObservableHost observableHost, Object obj) {
        Objects.requireNonNull(obj);
        // These getClass calls throw NullPointerException when the host's lock or source is null.
        observableHost.lock.getClass();
        observableHost.source.getClass();
        if (observableHost.observed.containsKey(this) && !obj.equals(observableHost.get(this))) {
            unobserve(observableHost);
        }
        observableHost.observed.put(this, new WeakReference(obj));
        this.weakHolders.add(observableHost);
    }

    public final void unobserve(ObservableHost observableHost) {
        if (observableHost.observed != null) {
            observableHost.lock.getClass();
            observableHost.source.getClass();
            WeakReference weakReference = (WeakReference) observableHost.observed.remove(this);
            Object obj = weakReference != null ? weakReference.get() : null;
            ObserverCallback observerCallback = this.callback;
            // No callback is posted when the old value has already been collected or when no
            // callback was given.
            if (obj != null && observerCallback != null) {
                observableHost.handler.post(new ObserverTask(observableHost, observerCallback, obj, (byte) 28));
            }
        }
        this.weakHolders.remove(observableHost);
    }
}
