package unnamed;

/**
 * The status of a connection, as the connection states carry it.
 */
public final class ConnectionStatus {
}
