package unnamed;

/**
 * The data of a node that shows a source.
 */
public final class SourceNode {
}
