/*
 * Detaches payload from target when the observed lifecycle owner is destroyed, and kind chooses
 * how. Kind 0 unregisters an event from an account-observer registry, kind 1 removes a client
 * handle from a registry's client collection, and any other kind unregisters a host callback. Both
 * target and payload must be set before onDestroy runs.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class DestroyObserver implements LifecycleObserver4 {
    public Object target;
    public Object payload;
    public final byte kind;

    public DestroyObserver(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        switch (kind) {
            case 0:
                ((AccountObserverRegistry) this.target).unregister((DestroyEvent) this.payload);
                return;
            case 1:
                ClientRegistry registry = (ClientRegistry) this.target;
                ClientHandle handle = (ClientHandle) ((ClientHolder) this.payload).handle;
                // A holder with no handle ends the call without touching the registry.
                if (handle == null) {
                    return;
                }
                // Removal happens while holding the collection's own monitor, so it is serialized
                // with other code that locks the same object.
                synchronized (registry.clients) {
                    registry.clients.remove(handle);
                }
                return;
            default:
                ((ChannelHost) ((ConditionalRestriction) this.target).source).unregister((HostCallback) this.payload);
                return;
        }
    }
}
