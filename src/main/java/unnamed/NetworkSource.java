package unnamed;

/**
 * The reporter that errors and uncaught exceptions go to.
 */
public interface NetworkSource {
    void reportError(String message, Throwable error);

    void reportUnhandledException(Throwable error);
}
