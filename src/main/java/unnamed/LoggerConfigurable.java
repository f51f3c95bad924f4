package unnamed;

/**
 * Takes the logger it writes to.
 */
public interface LoggerConfigurable {
    void setLogger(QuarkLogger logger);
}
