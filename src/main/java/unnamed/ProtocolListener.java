/*
 * A callback that onEvent hands each ProtocolEvent, with its type code and flags.
 */
package unnamed;

public interface ProtocolListener {
    void onEvent(ProtocolEvent protocolEvent);
}
