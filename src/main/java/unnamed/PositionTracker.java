package unnamed;

/**
 * Tracks where a laid-out node lies in the root: layoutState holds the node (null before layout),
 * currentOffset its packed root position when last refreshed.
 */
public final class PositionTracker {
    public final int kind;
    public final MutableStateHolder layoutState = new MutableStateHolder(null);
    public long currentOffset;

    public PositionTracker(int kind) {
        this.kind = kind;
    }

    /** Reads the node's root position again; without a node the offset stays as it was. */
    public void refresh() {
        PositionedNode node = (PositionedNode) layoutState.getValue();
        if (node != null) {
            currentOffset = node.mapToRoot(0L);
        }
    }
}
