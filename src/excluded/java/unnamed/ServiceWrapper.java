/*
 * Holds the pending callback it was given, as a ServiceHandle, and adds no behavior.
 */
package unnamed;

public final class ServiceWrapper implements ServiceHandle {
    public final PendingCallback callback;

    public ServiceWrapper(PendingCallback pendingCallback) {
        this.callback = pendingCallback;
    }
}
