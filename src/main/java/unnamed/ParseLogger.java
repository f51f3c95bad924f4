package unnamed;

/**
 * Receives the errors that parsing and writing JSON meets; ErrorLogger is its implementation.
 */
public interface ParseLogger {
    void onError(Exception exception);
}
