package unnamed;

/**
 * The network connection that a log event was recorded on; compared by identity.
 */
public class NetworkConnectionInfo {
}
