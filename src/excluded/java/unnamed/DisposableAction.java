/*
 * Provides a single Disposable whose teardown is picked by a byte code fixed at construction, with
 * three untyped public slots that the creator fills before dispose is called. Code 0 drops
 * matching capability entries from a holder's store and then disposes a nested Disposable. Codes 1
 * and 3 cancel a job and launch a cleanup block over a collected set. Code 2 unsubscribes a native
 * pointer from a JNI endpoint, and every other code detaches a network listener.
 */
package unnamed;

import com.yandex.quark.jni.endpoint.JniEndpoint;
import com.yandex.quark.utils.Disposable;
import com.yandex.quark.utils.jni.NativeSharedPtr;

import java.util.LinkedHashSet;

import kotlinx.coroutines.Job;

/**
 * Teardown depends on kind. first, second and third hold kind-specific objects that are cast on
 * dispose, so storing the wrong types throws ClassCastException.
 */
public final class DisposableAction implements Disposable {
    /**
     * Final, so one instance always runs the same branch; values outside 0 to 3, negative ones
     * included, fall to the network branch.
     */
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    public DisposableAction(byte kind) {
        this.kind = kind;
    }

    @Override // com.yandex.quark.utils.Disposable
    public final void dispose() {
        switch (this.kind) {
            case 0:
                CapabilityHolder holder = (CapabilityHolder) this.first;
                Capability capability = (Capability) this.second;
                Disposable disposable = (Disposable) this.third;
                ((CapabilityStore) holder.store).removeMatching(new CapabilityMatcher(capability));
                // The nested Disposable runs only after the store removal returns, so an exception
                // there skips it.
                disposable.dispose();
                return;
            case 1:
                Job jobRef = (Job) this.first;
                SpaceSyncController controller = (SpaceSyncController) this.second;
                LinkedHashSet linkedHashSet = (LinkedHashSet) this.third;
                // The job is cancelled before the cleanup block is launched in the controller's
                // scope with the collected set.
                jobRef.cancel(null);
                Coroutines.launch((CoroutineScope5) controller.scope, null, null, new SuspendBlock(controller, linkedHashSet, null, (byte) 12), 3);
                return;
            case 2:
                // The slots are passed in order as the endpoint, the string argument and the
                // native pointer.
                JniEndpoint.unsubscribe((JniEndpoint) this.first, (String) this.second, (NativeSharedPtr) this.third);
                return;
            case 3:
                Job jobRef2 = (Job) this.first;
                TabSpaceSyncCoordinator tabSpaceSyncCoordinator = (TabSpaceSyncCoordinator) this.second;
                LinkedHashSet linkedHashSet2 = (LinkedHashSet) this.third;
                jobRef2.cancel(null);
                Coroutines.launch((kotlinx.coroutines.CoroutineScope) tabSpaceSyncCoordinator.state, null, null, new TabSpaceSyncBlock(tabSpaceSyncCoordinator, linkedHashSet2, null, (byte) 2), 3);
                return;
            default:
                // The network callback is unregistered only after its last listener is removed.
                NetworkStateCallback callback = (NetworkStateCallback) this.first;
                NetworkListener listener = (NetworkListener) this.second;
                NetworkMonitor monitor = (NetworkMonitor) this.third;
                synchronized (callback) {
                    callback.listeners.remove(listener);
                }
                int size;
                synchronized (callback) {
                    size = callback.listeners.size();
                }
                if (size == 0) {
                    // Throws NullPointerException here if the third slot is null, before any
                    // unregister attempt.
                    monitor.getClass();
                    try {
                        monitor.connectivityManager.unregisterNetworkCallback(callback);
                    } catch (Throwable th) {
                        Failures.capture(th);
                    }
                    monitor.callback = null;
                }
                return;
        }
    }
}
