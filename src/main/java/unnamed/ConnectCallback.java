package unnamed;

/**
 * Told about a connection that a connect call opened. No member of it is called yet.
 */
public interface ConnectCallback {
}
