package unnamed;

/**
 * The logging settings of a client config (ConnectConfig holds one); a new one carries the defaults.
 */
public final class LoggingConfig {
}
