package unnamed;

/**
 * Tells whether a number is one of an enum's values.
 */
public interface IntRangeVerifier {
    boolean isInRange(int value);
}
