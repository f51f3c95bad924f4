package unnamed;

/**
 * A filter node that only holds the NodeSource it was built with.
 */
public final class SourceWrapper extends FilterNode {
    public final NodeSource source;

    public SourceWrapper(NodeSource source) {
        this.source = source;
    }
}
