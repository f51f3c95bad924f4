package unnamed;

/**
 * Tells whether a value is allowed.
 */
public interface ValueChecker {
    boolean isValidValue(Object value);
}
