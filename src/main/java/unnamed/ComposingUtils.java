package unnamed;

/**
 * A start mode; each mode tells whether it continues from where it stopped.
 */
public abstract class ComposingUtils {
    public abstract boolean getContinuation();
}
