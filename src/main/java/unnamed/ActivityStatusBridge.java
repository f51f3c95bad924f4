/*
 * Exposes an ObserverRegistry as an Observable2. The constructor hooks a StatusCallback, whose
 * owner is this bridge, into ApplicationStatus. Adding and removing observers casts each one to
 * StatusObserver and delegates to the registry.
 */
package unnamed;

import org.chromium.base.ApplicationStatus;

public final class ActivityStatusBridge implements Observable2 {
    public final ObserverRegistry source;

    public ActivityStatusBridge(ObserverRegistry source) {
        this.source = source;
        StatusCallback callback = new StatusCallback((byte) 0);
        callback.owner = this;
        Logger6.trace();
        ApplicationStatus.g(callback);
    }

    @Override // unnamed.Observable2
    public final void addObserver(Object obj) {
        // A value that is not a StatusObserver throws ClassCastException here.
        StatusObserver listener = (StatusObserver) obj;
        this.source.addObserver(listener);
    }

    @Override // unnamed.Observable2
    public final void removeObserver(Object obj) {
        StatusObserver listener = (StatusObserver) obj;
        this.source.removeObserver(listener);
    }
}
