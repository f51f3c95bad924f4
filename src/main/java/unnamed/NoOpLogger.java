/*
 * EventLogger that discards timing and error events; the shared INSTANCE needs no further setup.
 */
package unnamed;

public final class NoOpLogger implements EventLogger {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public final void logTiming(long value, String name, String details) {
    }

    @Override
    public final void logError(int code, String message) {
    }
}
