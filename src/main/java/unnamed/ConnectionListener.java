package unnamed;

/**
 * The type that ConnectionHolder3 names: ConnectionHolder3 holds one. It is told when the
 * connection comes up or goes down, and when it is closed.
 */
public interface ConnectionListener {
    void onConnectionChanged(boolean isConnected);

    void onClose();
}
