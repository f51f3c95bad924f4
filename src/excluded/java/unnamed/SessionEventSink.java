/*
 * Adds to SessionListener the callbacks for a channel error and for an incoming message from a
 * source.
 */
package unnamed;

public interface SessionEventSink
        extends SessionListener {
    void onSessionError(ProxyChannel channel);

    void onSessionMessage(MessageSource source, MessagePayload payload);
}
