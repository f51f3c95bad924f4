package unnamed;

/**
 * A node of the markup tree: an element or text.
 */
public interface MarkupNode {
}
