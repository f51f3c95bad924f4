package unnamed;

/** An extractor of a value that a script bridge evaluates; video progress parameters hold two (elapsed time, playing state). */
public interface ValueExtractor {
    /** The value for the variables that resolver gives. */
    Object evaluate(ImageKeys resolver);

    /**
     * The value as JSON gave it, to be written back: a constant's value, or an expression's text;
     * null for a value that no JSON gave (one computed in code), which is not written.
     */
    default Object rawValue() {
        return null;
    }
}
