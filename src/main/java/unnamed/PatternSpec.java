package unnamed;

/**
 * An SVG element that defines content (a pattern) rather than drawing it; it declares nothing.
 */
public interface PatternSpec {
}
