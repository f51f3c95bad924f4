package unnamed;

/**
 * The connection state that a sync ran under.
 */
public class ConnectionState2 {
}
