package unnamed;

/**
 * A test on a string: CompositeFilter passes an input only when each of its filters matches it.
 */
public interface StringFilter {
    boolean matches(String input);
}
