package unnamed;

/** An extractor of a value that a script bridge evaluates; video progress parameters hold two (elapsed time, playing state). */
public interface ValueExtractor {
}
