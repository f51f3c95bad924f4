package unnamed;

/**
 * The base of the SVG elements of a document: each names its element type.
 */
public abstract class PatternBase {
    public abstract String typeName();
}
