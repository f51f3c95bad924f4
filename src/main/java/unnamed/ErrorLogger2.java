package unnamed;

/**
 * Logs errors.
 */
public interface ErrorLogger2 {
}
