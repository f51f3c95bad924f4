/*
 * Forwards data from the session field to a SessionListener target. The flagged form sends field b
 * and the flags, wrapped in SessionEvents, to onEvents. The plain form sends the state of p.a to
 * onStateChanged.
 */
package unnamed;

public final class SessionBinder implements ListenerEvent, FlagsListenerEvent {
    public androidx.media3.session.b session;

    @Override
    public void invokeWithFlags(Object target, EventFlags callback) {
        androidx.media3.session.b session = this.session;
        ((SessionListener) target).onEvents(session.b, new SessionEvents(callback));
    }

    @Override
    public void invoke(Object target) {
        androidx.media3.session.b session = this.session;
        ((SessionListener) target).onStateChanged(((SessionInfo) session.p.a).state);
    }
}
