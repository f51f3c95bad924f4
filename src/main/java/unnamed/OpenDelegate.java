package unnamed;

/** What a PlaybackAction runs against: the controller to start or stop, and the host to ask about. */
public final class OpenDelegate {
    public StartController controller;
    public TransactionHost host;
}
