package unnamed;

/** An extractor of a value that a script bridge evaluates; video progress parameters hold two (elapsed time, playing state). */
public interface ValueExtractor {
    /** The value for the variables that resolver gives. */
    Object evaluate(ImageKeys resolver);
}
