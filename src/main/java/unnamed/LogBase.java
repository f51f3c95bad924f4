package unnamed;

/**
 * The base of the loggers; LogCollector keeps its calls in a list.
 */
public abstract class LogBase {
}
