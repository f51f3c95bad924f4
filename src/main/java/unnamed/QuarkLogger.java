package unnamed;

/**
 * The logger that is handed to a LoggerConfigurable.
 */
public interface QuarkLogger {
}
