package unnamed;

/**
 * The options of one connect call. No member of it is called yet.
 */
public final class ConnectOptions {
}
