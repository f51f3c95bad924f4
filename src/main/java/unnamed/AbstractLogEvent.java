package unnamed;

/**
 * The type of a log event of the transport's log request (LogEvent is the one kind); it declares nothing.
 */
public abstract class AbstractLogEvent {
}
