package unnamed;

/**
 * Tests a value.
 */
public interface ValuePredicate {
    boolean test(Object value);
}
