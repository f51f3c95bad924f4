/*
 * Undoes a registration when a lifecycle is destroyed, with the kind byte choosing what is removed
 * and from where. It also offers start, awaitStarted and complete, which use owner as a Lifecycle.
 * The owner and payload fields are assigned from outside after construction, and their types
 * depend on kind and on which method will be called.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class LifecycleBinder implements LifecycleObserver4, LifecycleObserverLink {

    public final byte kind;
    public Object owner;
    public Object payload;

    public LifecycleBinder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The owner parameter is not used; each branch casts the fields instead. Kind 0 hands
        // payload to the bottom sheet's S method, kind 1 clears the collector state, kind 2
        // unregisters the callback from the holder's registry, and every other kind removes the
        // listener entry from the tracker behind the restriction's source.
        switch (kind) {
            case 0:
                final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.owner;
                final SheetStateCallback sheetStateCallback = (SheetStateCallback) payload;
                bottomSheetBehavior.S(sheetStateCallback);
                return;
            case 1:
                final CollectorState collectorState = (CollectorState) payload;
                collectorState.setValue(null);
                return;
            case 2:
                final ObserverHolder observerHolder = (ObserverHolder) this.owner;
                final ObserverCallback observerCallback = (ObserverCallback) payload;
                observerHolder.registry.unregister(observerCallback);
                return;
            default:
                final ConditionalRestriction conditionalRestriction = (ConditionalRestriction) this.owner;
                final StateTracker stateTracker = (StateTracker) conditionalRestriction.source;
                final ListenerEntry listenerEntry = (ListenerEntry) payload;
                stateTracker.listeners.remove(listenerEntry);
                return;
        }
    }

    /**
     * start and complete pass this binder to the Lifecycle's a and d methods, so owner must hold a
     * Lifecycle when they are called.
     */
    @Override
    public void start() {
        ((Lifecycle) owner).a(this);
    }

    @Override
    public Object awaitStarted(AwaitCallback callback) {
        return ComposeUtils2.awaitStarted((Lifecycle) owner, callback);
    }

    @Override
    public void complete() {
        ((Lifecycle) owner).d(this);
    }
}
