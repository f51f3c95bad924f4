package unnamed;

/** An event of the protocol: its type code and two flags. */
public interface ProtocolEvent {
    int getType();

    boolean getFlag();

    boolean getTimestamp();
}
