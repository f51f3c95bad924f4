package unnamed;

/**
 * Logs timings and errors.
 */
public interface EventLogger {
    void logTiming(long value, String name, String details);

    void logError(int code, String message);
}
