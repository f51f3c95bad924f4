package unnamed;

/**
 * An element that has a size; SizedWidget is one.
 */
public interface SizedElement {
}
