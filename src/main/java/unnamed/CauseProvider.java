package unnamed;

/**
 * Gives the cause of a failure.
 */
public interface CauseProvider {
    Throwable getCause();
}
