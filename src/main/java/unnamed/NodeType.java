package unnamed;

/**
 * One node of a div layout; each subclass wraps the data of its own kind of node.
 */
public abstract class NodeType {
}
