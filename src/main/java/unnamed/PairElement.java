package unnamed;

/**
 * An element of an ElementPair; no member of it is called yet.
 */
public interface PairElement {
}
