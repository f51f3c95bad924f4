/*
 * Records the listener passed on a target change. The session is re-attached to the host only when
 * that session is the host's active one, judged by its observer being this instance.
 */
package unnamed;

import java.util.logging.Logger;

public final class TargetChangeObserver implements TargetChangeListener {
    public Listener listener;
    public Session session;
    public TargetHost host;

    @Override
    public final void onTargetChanged(Listener listener) {
        Logger logger = TargetHost.log;
        SessionState state = this.session.state;
        logger.getClass();
        this.listener = listener;
        TargetHost targetHost = this.host;
        // Only re-attach when this observer belongs to the currently active session.
        if (targetHost.activeIndex.hasValue() && ((Session) targetHost.sessions.get(targetHost.activeIndex.value())).observer == this) {
            targetHost.attach(this.session);
        }
    }
}
