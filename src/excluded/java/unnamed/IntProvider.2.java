package unnamed;

/**
 * A single-method interface, so it can serve as a lambda target.
 */
public interface IntProvider {
    int getValue();
}
