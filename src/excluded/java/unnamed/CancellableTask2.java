/*
 * Cancels one of two kinds of pending work, chosen by the kind byte set at construction; first and
 * second must be assigned before cancel runs.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class CancellableTask2 implements Cancellable {

    public final byte kind;
    public Object first;
    public Object second;

    public CancellableTask2(byte b) {
        this.kind = b;
    }

    @Override
    public final void cancel() {
        switch (kind) {
            // Kind 0: first is a Call that may be null and is cancelled only if present, while
            // second is a Job that is cancelled in every case.
            case 0: {
                Call call = (Call) this.first;
                Job jobRef = (Job) this.second;
                if (call != null) {
                    call.cancel();
                }
                jobRef.cancel(null);
                break;
            }
            // Any nonzero kind removes the listener in second from the provider's listener set,
            // then from the registry while holding the registry's lock.
            default: {
                TaskRunner5 taskRunner5 = (TaskRunner5) this.first;
                BitmapResultHandler listener = (BitmapResultHandler) this.second;
                ((ListenerSet) taskRunner5.listenerSetProvider.get()).remove(listener);
                ListenerRegistry registry = taskRunner5.registry;
                synchronized (registry) {
                    registry.listeners.remove(listener);
                }
                break;
            }
        }
    }
}
