/*
 * Filter node that just carries the node source it was built with.
 */
package unnamed;

public final class SourceFilterNode extends FilterNode {
    public final NodeSource source;

    public SourceFilterNode(NodeSource source) {
        this.source = source;
    }
}
